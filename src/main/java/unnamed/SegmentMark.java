package unnamed;

/** A named position in a SegmentLog; the log finds it with indexOf. */
public final class SegmentMark {
    public final String name;

    public SegmentMark(String name) {
        this.name = name;
    }
}
