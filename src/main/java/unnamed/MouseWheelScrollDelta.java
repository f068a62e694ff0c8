/*
 * Holds one mouse-wheel scroll amount, packed as a two-part long, together with the time it was
 * seen. merge combines two such deltas into one.
 */
package unnamed;

public final class MouseWheelScrollDelta {
    public final long value;
    public final long timeMillis;
    public final boolean shouldApplyImmediately;

    public MouseWheelScrollDelta(long value, long timeMillis, boolean shouldApplyImmediately) {
        this.value = value;
        this.timeMillis = timeMillis;
        this.shouldApplyImmediately = shouldApplyImmediately;
    }

    public final MouseWheelScrollDelta merge(MouseWheelScrollDelta delta) {
        // The amounts are summed through PackedPoint.plus and the later time is kept; for example,
        // times 100 and 120 give 120. shouldApplyImmediately comes from this delta only, so the
        // argument's flag is ignored.
        return new MouseWheelScrollDelta(PackedPoint.plus(this.value, delta.value), Math.max(this.timeMillis, delta.timeMillis), this.shouldApplyImmediately);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MouseWheelScrollDelta)) {
            return false;
        }
        MouseWheelScrollDelta other = (MouseWheelScrollDelta) obj;
        // value is compared through PackedPoint.isEqual rather than as a raw long. The two times
        // and the flags must match exactly.
        if (!PackedPoint.isEqual(this.value, other.value) || this.timeMillis != other.timeMillis || this.shouldApplyImmediately != other.shouldApplyImmediately) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds value, then timeMillis, then the flag, in that order.
        return Boolean.hashCode(this.shouldApplyImmediately) + StringFormat.hashLong(Long.hashCode(this.value) * 31, 31, this.timeMillis);
    }

    @Override
    public final String toString() {
        return "MouseWheelScrollDelta(value=" + PackedPoint.format(this.value) + ", timeMillis=" + this.timeMillis + ", shouldApplyImmediately=" + this.shouldApplyImmediately + ")";
    }
}
