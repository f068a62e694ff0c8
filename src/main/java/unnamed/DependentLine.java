package unnamed;

import java.util.Arrays;
import java.util.List;

/** A line stays parallel to the line it was made from (an offset copy). */
public final class DependentLine extends ParallelLines {
    public DependentLine(PairShape first, PairShape second) {
        super(first, second);
    }
}
