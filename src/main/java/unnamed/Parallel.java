package unnamed;

import java.util.Arrays;
import java.util.List;

/** Two lines are parallel (the Parallel tool's name for {@link ParallelLines}). */
public final class Parallel extends ParallelLines {
    public Parallel(PairShape first, PairShape second) {
        super(first, second);
    }
}
