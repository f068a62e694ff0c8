package unnamed;

public final class LongValue
implements TimeSource {
    public final long value;

    /** The same long under the name read where the value is a packed pair (a width and height). */
    public final long packed;

    public LongValue(long l) {
        this.value = l;
        this.packed = l;
    }

    /** Whether two packed longs are the same value. */
    public static boolean equal(long a, long b) {
        return a == b;
    }

    /**
     * Always reports the instant given at construction; time never advances.
     */
    @Override
    public final long nowNanos() {
        return this.value;
    }
}
