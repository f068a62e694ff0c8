package unnamed;

/**
 * Collects the values that move out of a bit window into the sorted overflow list: it starts with
 * the current overflow values, and later values are appended after them.
 */
public class OverflowCollector {
    public final LongArrayBuilder list;

    public OverflowCollector(long[] overflow) {
        this.list = new LongArrayBuilder(overflow == null ? new long[0] : overflow);
    }
}
