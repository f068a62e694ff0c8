// Stand-in for Compose UI's CanvasDrawScope as R8 left it inside a ContentDrawScope (the
// LayoutNodeDrawScope's canvasDrawScope): canvas is its drawContext.
package unnamed;

public final class DrawState {
    public final Canvas canvas;

    public DrawState(DrawScope scope) {
        this.canvas = new Canvas(scope);
    }
}
