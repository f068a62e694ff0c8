package unnamed;

/** kotlin.ranges.RangesKt under the app's name. */
public class Ranges {
    protected Ranges() {
    }

    /** start until end: the range start..end-1 (empty when end <= start). */
    public static IntRange until(int start, int end) {
        return new IntRange(start, end - 1);
    }
}
