package unnamed;

/** kotlin.ranges.IntProgression: first, last reached by step (see nq0). */
public class IntProgression extends nq0 {

    public IntProgression(int first, int last, int step) {
        super(first, last, step);
    }

    /** The progression from first down or up to last with the given step (fromClosedRange). */
    public static IntProgression fromClosedRange(int first, int last, int step) {
        return new IntProgression(first, last, step);
    }
}
