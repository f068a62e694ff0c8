package unnamed;

/**
 * One segment of a SegmentLog: where it starts, an optional label, and the index the next segment
 * starts at (anchor; null while the segment is still open).
 */
public final class LogSegment {
    public final Object start;
    public final String label;
    public final Integer anchor;

    public LogSegment(Object start, String label, Integer anchor) {
        this.start = start;
        this.label = label;
        this.anchor = anchor;
    }
}
