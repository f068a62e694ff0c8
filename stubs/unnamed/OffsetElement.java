// Stand-in for Compose foundation's OffsetNode (Modifier.offset(x, y) in dp): measures the content as
// it is and places it shifted by the offset (to the right and down; mirrored in right-to-left
// layouts), without changing the layout's own size.
package unnamed;

public final class OffsetElement implements l51 {
    public final float x;
    public final float y;

    public OffsetElement(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public ModifierNode createState() {
        Node node = new Node();
        bind(node);
        return node;
    }

    @Override
    public void bind(ModifierNode node) {
        ((Node) node).x = x;
        ((Node) node).y = y;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OffsetElement && ((OffsetElement) other).x == x && ((OffsetElement) other).y == y;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(x) * 31 + Float.hashCode(y);
    }

    public static final class Node extends ModifierNode implements LayoutAwareNode {
        public float x;
        public float y;

        @Override
        public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
            Series placeable = measurable.measure(constraints);
            int dx = scope.roundToPx(x);
            int dy = scope.roundToPx(y);
            return scope.layout(placeable.width, placeable.height, new ValueCallback() {
                @Override
                public Object invoke(Object placementScope) {
                    ((Painter2) placementScope).placeRelative(placeable, dx, dy);
                    return kotlin.Unit.INSTANCE;
                }
            });
        }
    }
}
