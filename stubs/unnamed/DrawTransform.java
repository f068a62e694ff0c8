// Stand-in for Compose UI's DrawContext of a CanvasDrawScope: the transform (target, a DrawHandle
// over the scope), the canvas and the size the scope draws with.
package unnamed;

public class DrawTransform {
    private final DrawScopeBase scope;
    /** The transform: a DrawHandle over the scope. */
    public final Object target;

    public DrawTransform(DrawScopeBase scope) {
        this.scope = scope;
        this.target = new DrawHandle(scope);
    }

    public long getSize() {
        return scope.params.size;
    }

    public void setSize(long size) {
        scope.params.size = size;
        scope.size = size;
    }

    public CanvasType canvas() {
        scope.sync();
        return scope.params.canvas;
    }
}
