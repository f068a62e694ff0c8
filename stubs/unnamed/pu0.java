// Stand-in for Compose UI's LayoutNodeDrawScope under its R8 name: e the canvas draw scope (d() is
// the size being drawn, packed as Compose's Size), the layout direction, and the density it draws
// at (the scope itself).
package unnamed;

public abstract class pu0 implements Density {
    /** The canvas draw scope: d() is its size. */
    public interface DrawArea {
        long d();
    }

    public final DrawArea e;

    protected pu0(DrawArea drawArea) {
        this.e = drawArea;
    }

    public abstract LayoutDir getLayoutDirection();
}
