// Stand-in for Compose UI's CanvasDrawScope as a graphics layer keeps one to record its content.
package unnamed;

public class LayerDrawState extends CanvasScope {
    public LayerDrawState() {
        super();
    }
}
