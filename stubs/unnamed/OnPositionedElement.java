// Stand-in for Compose UI's OnGloballyPositionedElement (Modifier.onGloballyPositioned): measures
// the content as it is, places it where it is, and after each placement hands the layout's
// coordinates (its Frame's) to the callback.
package unnamed;

public final class OnPositionedElement implements l51 {
    public final kh0 onPositioned;

    public OnPositionedElement(kh0 onPositioned) {
        this.onPositioned = onPositioned;
    }

    @Override
    public ModifierNode createState() {
        Node node = new Node();
        bind(node);
        return node;
    }

    @Override
    public void bind(ModifierNode node) {
        ((Node) node).onPositioned = onPositioned;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OnPositionedElement && ((OnPositionedElement) other).onPositioned == onPositioned;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(onPositioned);
    }

    public static final class Node extends ModifierNode implements LayoutAwareNode {
        public kh0 onPositioned;

        @Override
        public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
            Series placeable = measurable.measure(constraints);
            return scope.layout(placeable.width, placeable.height, new ValueCallback() {
                @Override
                public Object invoke(Object placementScope) {
                    ((Painter2) placementScope).placeRelative(placeable, 0, 0);
                    // The callback runs inside the placement block on every placement, unlike
                    // Compose, which calls onGloballyPositioned after layout, when the content's
                    // global position may have changed.
                    Frame frame = layoutNode;
                    if (frame != null && onPositioned != null) {
                        onPositioned.invoke(frame.getCoordinates());
                    }
                    return kotlin.Unit.INSTANCE;
                }
            });
        }
    }
}
