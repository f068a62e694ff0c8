package unnamed;

/** kotlin.ranges.IntRange under its R8 name; see IntRange. */
public class pq0 extends IntRange {
    public pq0(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }

    public pq0(int start, int endInclusive) {
        super(start, endInclusive);
    }
}
