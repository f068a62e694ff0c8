// Stand-in for Compose UI's ContentDrawScope: a DrawScope that can draw the content it decorates
// (begin, also spelled reset by the merged callers) before or after its own drawing.
package unnamed;

public class DrawContext extends CanvasScope {
    /** Draws the decorated content: the rest of the modifier chain and the node itself. */
    public Runnable content;
    /** The CanvasDrawScope side of this scope: state.canvas is its DrawContext (size, canvas, transform). */
    public final DrawState state = new DrawState(this);

    public DrawContext(Canvas2 canvas, long size, float density, float fontScale, Runnable content) {
        super(canvas, size, density, fontScale);
        this.content = content;
    }

    public DrawContext() {
        super();
    }

    public void drawContent() {
        if (content != null) {
            content.run();
        }
    }

    public void begin() {
        drawContent();
    }

    public void reset() {
        drawContent();
    }
}
