// Stand-in for Compose foundation's BorderCache: what a border node keeps between draws (the
// border path, and the offscreen image with its canvas and draw scope).
package unnamed;

public class OutlineCache {
    public OutlinePath path;
    public ImageBitmapImpl image;
    public CanvasImpl canvas;
    public OffscreenScope drawScope;
}
