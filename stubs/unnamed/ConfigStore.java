// Stand-in for Compose foundation's ScrollingLogic: converts between a float along the scroll
// orientation and a packed Offset, and performs a scroll on the scrollable state it drives
// (state), reversing the direction when asked.
package unnamed;

public class ConfigStore {
    public Mode mode;
    /** The scrollable this logic drives (a ScrollHandler takes the deltas). */
    public Object state;
    /** The nested-scroll source of user input. */
    public Object dimension;
    public boolean reverseDirection;

    public ConfigStore(Mode mode, Object state, Object dimension, boolean reverseDirection) {
        this.mode = mode;
        this.state = state;
        this.dimension = dimension;
        this.reverseDirection = reverseDirection;
    }

    /** A float along the orientation as a packed Offset. */
    public long toBits(float value) {
        return mode == Mode.Horizontal ? MatSupport.packFloats(value, 0f) : MatSupport.packFloats(0f, value);
    }

    /** The component of a packed Offset along the orientation. */
    public float toFloat(long offset) {
        return mode == Mode.Horizontal ? MatSupport.unpackFirst(offset) : MatSupport.unpackSecond(offset);
    }

    /** reverseIfNeeded: the offset negated when the direction is reversed. */
    public long toPacked(long offset) {
        return reverseDirection ? MatSupport.packFloats(-MatSupport.unpackFirst(offset), -MatSupport.unpackSecond(offset)) : offset;
    }

    /** Scrolls the state by the offset's component; returns the consumed part as an Offset. */
    public long scroll(Object source, long delta, int mode) {
        float wanted = toFloat(delta);
        float consumed = state instanceof ScrollHandler ? ((ScrollHandler) state).scrollBy(wanted)
                : state instanceof MatScrollState ? ((MatScrollState) state).scrollBy(wanted) : 0f;
        return toBits(consumed);
    }

    /** Performs a scroll of delta from the given source. */
    public void update(Object source, long delta, int mode) {
        scroll(source, toPacked(delta), mode);
    }
}
