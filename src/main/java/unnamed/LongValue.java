package unnamed;

public final class LongValue
implements TimeSource {
    public final long value;

    public LongValue(long l) {
        this.value = l;
    }

    /**
     * Always reports the instant given at construction; time never advances.
     */
    @Override
    public final long nowNanos() {
        return this.value;
    }
}
