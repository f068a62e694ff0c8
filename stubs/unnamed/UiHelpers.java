// Stand-in for Compose foundation's CanvasKt.Canvas(modifier, onDraw) as the sculpt panel calls it
// (UiHelpers.canvas(changed, onDraw, composer, modifier)): an empty layout node whose modifier draws
// with onDraw behind its (absent) content; and, merged under the same name, the legacy text field's
// notifyFocusedRect (refreshSelection).
package unnamed;

public final class UiHelpers {
    private UiHelpers() {
    }

    /**
     * CoreTextField's notifyFocusedRect: while the field has focus, tells its input session where
     * the cursor is (the box of the character before the selection's end, in root coordinates), so
     * the platform can keep it in view. An empty text gives a one pixel wide box of the first line.
     */
    public static void refreshSelection(EditorState state, FieldValue value, OffsetMapper offsetMapping) {
        LayoutProxy proxy = state.layoutProxy();
        InputSession session = state.inputSession;
        Coordinates coordinates = state.layoutCoordinates;
        if (proxy == null || proxy.layoutResult == null || session == null || coordinates == null || !state.hasFocus()) {
            return;
        }
        ParagraphInfo layout = proxy.layoutResult.info;
        long selection = value.b;
        int max = Math.max((int) (selection >> 32), (int) selection);
        int focus = offsetMapping.originalToTransformed(max);
        int length = layout.a.text.text.length();
        Bounds box;
        if (focus < length) {
            box = layout.getBoundingBox(focus);
        } else if (focus != 0) {
            box = layout.getBoundingBox(focus - 1);
        } else {
            box = new Bounds(0f, 0f, 1f, layout.getLineBottom(0));
        }
        long topLeft = coordinates.localToRoot(((long) Float.floatToRawIntBits(box.left) << 32) | (Float.floatToRawIntBits(box.top) & 0xffffffffL));
        float left = Float.intBitsToFloat((int) (topLeft >> 32));
        float top = Float.intBitsToFloat((int) topLeft);
        session.notifyFocusedRect(new Bounds(left, top, left + (box.right - box.left), top + (box.bottom - box.top)));
    }

    public static void canvas(int changed, Object onDraw, Object composer, Object modifier) {
        Spacers.spacer(MatSupport.modifier(modifier).then(new MatDrawElement(new DrawBehind(onDraw), false)), composer, 0);
    }

    /** drawBehind's painter: calls onDraw with the draw scope. Equal for the same onDraw. */
    static final class DrawBehind implements MatDrawNode.Painter {
        final Object onDraw;

        DrawBehind(Object onDraw) {
            this.onDraw = onDraw;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void paint(ContentDrawScope scope) {
            ((kotlin.jvm.functions.Function1<Object, Object>) onDraw).invoke(scope);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof DrawBehind && ((DrawBehind) other).onDraw == onDraw;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(onDraw);
        }
    }
}
