// Stand-in for Compose UI's AndroidCanvas made over an offscreen bitmap: the Canvas2 calls on the
// android.graphics.Canvas set in canvas.
package unnamed;

public class CanvasImpl extends PlatformCanvas implements CanvasType {
    public CanvasImpl() {
        super(null);
    }
}
