// Stand-in for Compose foundation's BackgroundNode under its R8 name, as far as the merged outline
// body reaches it: t the shape, y the outline last made from it (for the size, layout direction
// and density of the draw scope).
package unnamed;

public class nf extends m51 {
    /** The background's shape: a(size, layoutDirection, density) is createOutline. */
    public interface Shape extends OutlineNode.Shape {
        default ShapeOutline a(long size, LayoutDir layoutDirection, Density density) {
            return createOutline(size, layoutDirection, density);
        }
    }

    public Shape t;
    public ShapeOutline y;

    public nf(Shape shape) {
        this.t = shape;
    }
}
