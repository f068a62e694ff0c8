// Stand-in for Compose UI's CanvasHolder: the Compose canvas a layer records through, over the
// platform canvas of the moment.
package unnamed;

public class LayerCanvasHolder {
    public final PlatformCanvas canvas = new PlatformCanvas();
}
