// Stand-in for Compose UI's PointerInputChange: one pointer's state in a frame, its previous state
// and whether a handler has consumed it. Positions are packed Offsets (float bits of x high, y low)
// local to the node that receives the change.
package unnamed;

public class ResultSlot {
    public final long id;
    public final long uptimeMillis;
    public long position;
    public final boolean pressed;
    public final float pressure;
    public final long previousUptimeMillis;
    public long previousPosition;
    public final boolean previousPressed;
    /** PointerType: 0 unknown, 1 touch, 2 mouse, 3 stylus, 4 eraser. */
    public final int type;
    public boolean consumed;

    public ResultSlot(long id, long uptimeMillis, long position, boolean pressed, float pressure,
            long previousUptimeMillis, long previousPosition, boolean previousPressed, int type) {
        this.id = id;
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.pressed = pressed;
        this.pressure = pressure;
        this.previousUptimeMillis = previousUptimeMillis;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
        this.type = type;
    }

    /**
     * Compose's full PointerInputChange constructor: consumed starts as isInitiallyConsumed. The
     * last three arguments (scroll delta, a float and an original position, as the compiled call
     * passes them) are not kept by this stand-in.
     */
    public ResultSlot(long id, long uptimeMillis, long position, boolean pressed, float pressure,
            long previousUptimeMillis, long previousPosition, boolean previousPressed, boolean isInitiallyConsumed,
            int type, long scrollDelta, float extra, long originalEventPosition) {
        this(id, uptimeMillis, position, pressed, pressure, previousUptimeMillis, previousPosition, previousPressed, type);
        this.consumed = isInitiallyConsumed;
    }

    public final void consume() {
        consumed = true;
    }

    /** consume under the name a drag handler calls before it takes the drag amount. */
    public final void reset() {
        consume();
    }

    public final boolean isConsumed() {
        return consumed;
    }

    public final boolean changedToDown() {
        return !consumed && !previousPressed && pressed;
    }

    public final boolean changedToUp() {
        return !consumed && previousPressed && !pressed;
    }

    public final boolean positionChanged() {
        return !consumed && position != previousPosition;
    }

    public final float getX() {
        return Float.intBitsToFloat((int) (position >> 32));
    }

    public final float getY() {
        return Float.intBitsToFloat((int) position);
    }

    @Override
    public String toString() {
        return "PointerInputChange(id=" + id + ", uptimeMillis=" + uptimeMillis + ", position=(" + getX() + ", " + getY()
                + "), pressed=" + pressed + ", previousPressed=" + previousPressed + ", consumed=" + consumed + ")";
    }
}
