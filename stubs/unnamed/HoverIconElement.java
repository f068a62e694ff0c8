// Stand-in for Compose UI's PointerHoverIconModifierElement (Modifier.pointerHoverIcon(icon,
// overrideDescendants)): the node carries the pointer icon to show while a mouse hovers over it;
// with no mouse pointer here, hovering is what sets `hovered`, and the owner view reads `icon`.
package unnamed;

public final class HoverIconElement implements l51 {
    public final PointerIconSpec icon;
    public final boolean overrideDescendants;

    public HoverIconElement(PointerIconSpec icon, boolean overrideDescendants) {
        this.icon = icon;
        this.overrideDescendants = overrideDescendants;
    }

    /** modifier.then(pointerHoverIcon(icon)). */
    public static n51 pointerHoverIcon(n51 modifier, PointerIconSpec icon) {
        return modifier.c(new HoverIconElement(icon, false));
    }

    @Override
    public ModifierNode createState() {
        Node node = new Node();
        bind(node);
        return node;
    }

    @Override
    public void bind(ModifierNode node) {
        ((Node) node).icon = icon;
        ((Node) node).overrideDescendants = overrideDescendants;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HoverIconElement && ((HoverIconElement) other).icon.equals(icon)
                && ((HoverIconElement) other).overrideDescendants == overrideDescendants;
    }

    @Override
    public int hashCode() {
        return icon.hashCode() * 2 + (overrideDescendants ? 1 : 0);
    }

    public static final class Node extends ModifierNode implements GlobalPositionNode {
        public PointerIconSpec icon;
        public boolean overrideDescendants;
        public boolean hovered;

        @Override
        public void onPointerEvent(InputFrame event, vi1 pass, long size) {
            if (pass != vi1.Main) {
                return;
            }
            if (event.type == HoverableElement.ENTER) {
                hovered = true;
            } else if (event.type == HoverableElement.EXIT) {
                hovered = false;
            }
        }
    }
}
