package unnamed;

/** okio.Timeout.NONE: a timeout that never expires and ignores every setting. */
public final class NoTimeout extends Timeout {
    @Override
    public Timeout timeout(long millis) {
        return this;
    }

    @Override
    public Timeout deadlineNanoTime(long deadlineNanoTime) {
        return this;
    }

    @Override
    public void throwIfReached() {
    }
}
