/*
 * The bounds come from the progression's first and last; contains and isEmpty compare them
 * directly and ignore the step.
 */
package unnamed;

/** kotlin.ranges.IntRange: start..endInclusive with step 1. */
public class IntRange extends IntProgression {

    public IntRange(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }

    /** R8's three-argument form (start, endInclusive, step). */
    public IntRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }

    public int getStart() {
        return getFirst();
    }

    public int getEndInclusive() {
        return getLast();
    }

    public boolean contains(int value) {
        return getFirst() <= value && value <= getLast();
    }

    @Override
    public boolean isEmpty() {
        // Example: 5..3 has first 5 > last 3, so it is empty and contains nothing.
        return getFirst() > getLast();
    }

    @Override
    public String toString() {
        return getFirst() + ".." + getLast();
    }
}
