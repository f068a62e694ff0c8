package unnamed;

/**
 * A moment on the monotonic clock (nanoseconds, as MonotonicClock.now() gives): kotlin.time's
 * ValueTimeMark. elapsed gives the time since then as a packed kotlin Duration; toMillis reads one.
 */
public final class TimeStamp {
    public final long value;

    public TimeStamp(long value) {
        this.value = value;
    }

    public static long elapsed(long since) {
        return Durations.of(System.nanoTime() - since);
    }

    /** A packed Duration in whole milliseconds (nanoseconds when the low bit is clear). */
    public static long toMillis(long duration) {
        return (duration & 1L) == 0 ? (duration >> 1) / 1000000L : duration >> 1;
    }
}
