package unnamed;

/** A value entered for one sketch segment (its length, or the size of a corner cut on it). */
public final class SegmentValue {
    public final Segment segment;
    public final double value;

    public SegmentValue(Segment segment, double value) {
        this.segment = segment;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SegmentValue && segment == ((SegmentValue) other).segment
                && Double.compare(value, ((SegmentValue) other).value) == 0;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(segment) * 31 + Double.hashCode(value);
    }

    @Override
    public String toString() {
        return "SegmentValue(segment=" + segment + ", value=" + value + ")";
    }
}
