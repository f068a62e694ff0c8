// Stand-in for Compose foundation's default indication node (DefaultDebugIndication's node): it
// draws what it wraps, then a dark veil while pressed (0.3) or while hovered or focused (0.1).
// EmitAdapter keeps the three flags from the interaction source's events and calls redraw.
package unnamed;

public class IndicationNode extends ModifierNode implements DrawModifierNode {
    public boolean pressed;
    public boolean hovered;
    public boolean focused;

    @Override
    public void draw(ContentDrawScope scope) {
        scope.drawContent();
        float alpha = pressed ? 0.3f : (hovered || focused) ? 0.1f : 0f;
        if (alpha > 0f && scope instanceof DrawScope) {
            DrawScope draw = (DrawScope) scope;
            draw.drawRect(ColorValue.BLACK, 0L, draw.getSize(), alpha, null);
        }
    }

    /** The flags changed: the node draws again at the next frame. */
    public static void redraw(IndicationNode node) {
        if (node.isAttached()) {
            node.invalidateDraw();
        }
    }
}
