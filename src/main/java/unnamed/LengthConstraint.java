package unnamed;

import java.util.Arrays;
import java.util.List;

/** A line's length, as set by a typed size (see {@link SegmentLength}). */
public final class LengthConstraint extends SegmentLength {
    public LengthConstraint(PairShape segment, double length) {
        super(segment, length);
    }
}
