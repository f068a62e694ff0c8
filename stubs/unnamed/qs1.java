// Stand-in for Compose foundation's ScrollingLogic under its R8 name: the axis (vertical or not) and
// direction of a scrollable, and the scroll it hands deltas to (consume takes a delta in pixels
// and returns how much of it was used). e reverses a delta when the direction is reversed, i
// makes a delta an Offset along the axis, h reads the axis' part of an Offset, d scrolls by an
// Offset within the scope k and returns the part that was used.
package unnamed;

public final class qs1 {
    public final boolean vertical;
    public final boolean reverse;
    public final kh0 consume;
    /** The scroll scope deltas are dispatched in. */
    public final Object k = this;

    public qs1(boolean vertical, boolean reverse, kh0 consume) {
        this.vertical = vertical;
        this.reverse = reverse;
        this.consume = consume;
    }

    /** reverseIfNeeded. */
    public float e(float delta) {
        return reverse ? -delta : delta;
    }

    /** toOffset: the delta on this axis, 0 on the other. */
    public long i(float delta) {
        return vertical ? PackedPoint.of(0f, delta) : PackedPoint.of(delta, 0f);
    }

    /** toFloat: this axis' part of an offset. */
    public float h(long offset) {
        return vertical ? PackedPoint.getY(offset) : PackedPoint.getX(offset);
    }

    /** performScroll(scope, offset, source): the part of offset the scroll used. */
    public long d(Object scope, long offset, int source) {
        float used = ((Number) consume.j(h(offset))).floatValue();
        return i(used);
    }
}
