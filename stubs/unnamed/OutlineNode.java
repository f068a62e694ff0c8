// Stand-in for Compose foundation's BorderModifierNode: a border of width (dp) in brush around
// the outline of shape, with the cache its drawing keeps.
package unnamed;

public class OutlineNode extends ModifierNode {
    public float width;
    public BrushPaint brush;
    public Shape shape;
    public OutlineCache cache;

    public OutlineNode(float width, BrushPaint brush, Shape shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }

    /** The shape a border goes around: Compose's Shape. */
    public interface Shape {
        ShapeOutline createOutline(long size, LayoutDir layoutDirection, Density density);

        /** A Shape from an OutlineShape (the form the app's shapes have). */
        static Shape of(OutlineShape shape) {
            return (size, layoutDirection, density) -> (ShapeOutline) shape.create(size, layoutDirection.orientation(), density);
        }
    }
}
