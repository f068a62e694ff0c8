package unnamed;

import java.util.List;

/** The segments collected from a log and its source (completed first, then pending), and the total count. */
public final class SegmentResult {
    public final List segments;
    public final int total;

    public SegmentResult(List segments, int total) {
        this.segments = segments;
        this.total = total;
    }
}
