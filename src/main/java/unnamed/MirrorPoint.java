package unnamed;

import java.util.Arrays;
import java.util.List;

/** A mirrored copy of a point stays the mirror image of the original about the mirror line. */
public final class MirrorPoint extends PointsToPairConstraint {
    public MirrorPoint(Point original, Point copy, PairShape axis) {
        super(original, copy, axis);
    }
}
