package unnamed;

import java.util.List;

/** Where the segments not yet in a SegmentLog come from: those after a start index, and how many there are in all. */
public interface SegmentSource {
    List pendingAfter(Integer start);

    int total();
}
