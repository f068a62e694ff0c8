package unnamed;

import java.util.Arrays;
import java.util.List;

/** A line stays parallel to the line it was made from (an offset copy). */
public final class DependentLine extends ParallelLines {
    /** For lines held as Segments (a sketch's lines are PairShapes). */
    public DependentLine(Segment first, Segment second) {
        this((PairShape) first, (PairShape) second);
    }

    public DependentLine(PairShape first, PairShape second) {
        super(first, second);
    }
}
