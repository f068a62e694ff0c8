// Stand-in for Compose UI's DrawScope as the handle-drawing code receives it; see DrawScope.
package unnamed;

public class CanvasScope extends DrawScope2 {
    public CanvasScope(Canvas2 canvas, long size, float density, float fontScale) {
        super(canvas, size, density, fontScale);
    }

    public CanvasScope() {
        super();
    }
}
