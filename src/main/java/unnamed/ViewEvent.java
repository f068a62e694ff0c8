package unnamed;

/**
 * A change of the sculpted body that the sculpt controller sends to its event sink so the 3D view
 * redraws: the kind says which (the look applied, undo, stroke end, redo, stroke move, stroke
 * begin).
 */
public class ViewEvent {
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
