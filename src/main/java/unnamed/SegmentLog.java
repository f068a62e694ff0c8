package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A log of segments (LogSegment) with marks between them and a read position (offset): the
 * segments before the read position are the completed ones. seek moves the read position.
 */
public final class SegmentLog {
    public final ArrayList segments = new ArrayList();
    /** Each mark with the index of the segment it stands before. */
    private final ArrayList<SegmentMark> marks = new ArrayList<>();
    private final ArrayList<Integer> markIndexes = new ArrayList<>();
    public int offset;

    public void add(LogSegment segment) {
        segments.add(segment);
    }

    public void mark(SegmentMark mark) {
        marks.add(mark);
        markIndexes.add(segments.size());
    }

    /** The index of the segment mark stands before, or -1 when mark is not in this log. */
    public int indexOf(SegmentMark mark) {
        int i = marks.indexOf(mark);
        return i < 0 ? -1 : markIndexes.get(i);
    }

    /** Moves the read position by delta, kept within the log. */
    public void seek(int delta) {
        offset = Math.max(0, Math.min(segments.size(), offset + delta));
    }

    /** The segments from index from (inclusive) to index to (exclusive). */
    public List range(int from, int to) {
        return new ArrayList(segments.subList(Math.max(0, from), Math.min(segments.size(), to)));
    }
}
