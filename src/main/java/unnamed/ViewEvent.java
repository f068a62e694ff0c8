package unnamed;

/**
 * A change of the sculpted body that the sculpt controller sends to its event sink so the 3D view
 * redraws: the kind says which (the look applied, undo, stroke end, redo, stroke move, stroke
 * begin).
 */
public class ViewEvent implements InputAction {
    public static final byte LOOK = 18;
    public static final byte UNDO = 19;
    public static final byte STROKE_END = 20;
    public static final byte REDO = 21;
    public static final byte STROKE_MOVE = 22;
    public static final byte STROKE_BEGIN = 23;

    public final byte kind;

    public ViewEvent(byte kind) {
        this.kind = kind;
    }

    /**
     * On the activity: the 3D view (the GLSurfaceView in its window) draws the sculpted body again.
     * Found by walking the views, so this class (which ShapeRef extends) names no app class.
     */
    @Override
    public void run(android.app.Activity activity) {
        android.opengl.GLSurfaceView view = glView(activity.getWindow().getDecorView());
        if (view != null) {
            view.requestRender();
        }
    }

    private static android.opengl.GLSurfaceView glView(android.view.View v) {
        if (v instanceof android.opengl.GLSurfaceView) {
            return (android.opengl.GLSurfaceView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) v;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.opengl.GLSurfaceView found = glView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public String toString() {
        switch (kind) {
            case LOOK: return "SculptLook";
            case UNDO: return "SculptUndo";
            case STROKE_END: return "StrokeEnd";
            case REDO: return "SculptRedo";
            case STROKE_MOVE: return "StrokeMove";
            case STROKE_BEGIN: return "StrokeBegin";
            default: return "ViewEvent(" + kind + ")";
        }
    }
}
