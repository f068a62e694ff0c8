package unnamed;

/**
 * A sculpt event under the name the touch handler and the redo command use: with no kind it is the
 * start of a stroke (see {@link ViewEvent}).
 */
public class ShapeRef extends ViewEvent {
    public ShapeRef() {
        super(STROKE_BEGIN);
    }

    public ShapeRef(byte kind) {
        super(kind);
    }
}
