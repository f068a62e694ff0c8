// Stand-in for Compose UI's DrawContext as R8 left it in the draw lambdas (withTransform inlined):
// the size, canvas and transform of a DrawScope. save() reads the size to put back afterwards,
// lock() is the canvas (whose lock() saves its state), target the transform (a DrawHandle);
// StringFormat.rollback restores both.
package unnamed;

public final class Canvas {
    public final DrawScope scope;
    public final Object target;

    public Canvas(DrawScope scope) {
        this.scope = scope;
        this.target = new DrawHandle(scope);
    }

    /** The size before the transform (DrawContext.size). */
    public long save() {
        return scope.getSize();
    }

    /** DrawContext.canvas. */
    public Canvas2 lock() {
        return scope.canvas;
    }
}
