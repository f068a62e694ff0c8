package unnamed;

/** A sweep's path along a sketch line picked by its segment (the sketch shape id). */
public final class SegmentCountData extends LoftGuide {
    public final int segments;

    public SegmentCountData(int segments) {
        this.segments = segments;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SegmentCountData && segments == ((SegmentCountData) other).segments;
    }

    @Override
    public int hashCode() {
        return segments;
    }

    @Override
    public String toString() {
        return "SegmentCountData(segments=" + segments + ")";
    }
}
