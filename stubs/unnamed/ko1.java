// Stand-in for Compose UI's ReusableGraphicsLayerScope under its R8 name: what a graphics-layer
// block sets (s shape, t clip), the layer's size (v), layout direction (y) and density (x), and
// the outline made from them (B).
package unnamed;

public class ko1 {
    /** Compose's Shape as the layer code calls it: a(size, layoutDirection, density) makes the outline. */
    public interface Shape {
        aa0 a(long size, Object layoutDirection, Object density);
    }

    /** The default shape: the layer's own rectangle. */
    public static final Shape RECTANGLE = (size, layoutDirection, density) ->
            new aa0(new sm1(0.0f, 0.0f, (float) (int) (size >> 32), (float) (int) size));

    public Shape s = RECTANGLE;
    public boolean t;
    public long v;
    public Object y;
    public Object x;
    public aa0 B;
}
