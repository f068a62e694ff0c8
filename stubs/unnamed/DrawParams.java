// Stand-in for Compose UI's CanvasDrawScope.DrawParams: the density, layout direction, canvas and
// size a draw scope draws with; they are swapped to draw into another canvas and put back after.
package unnamed;

public class DrawParams {
    public Density density;
    public LayoutDir layoutDirection = LayoutDir.Ltr;
    public CanvasType canvas;
    public long size;
}
