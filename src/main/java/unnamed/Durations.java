package unnamed;

/** Time conversions used with kotlin.time durations and OkHttp's timeouts. */
public class Durations {
    /** Largest nanosecond count a Duration stores in nanoseconds (Kotlin's MAX_NANOS). */
    private static final long MAX_NANOS = 4611686018426999999L;

    protected Durations() {
    }

    /**
     * A timeout given in seconds, in milliseconds (OkHttp's checkDuration with TimeUnit.SECONDS):
     * 15 gives 15000. Negative values are refused; values past Integer.MAX_VALUE ms are refused too.
     */
    public static int toMillis(long seconds) {
        if (seconds < 0) {
            throw new IllegalStateException("timeout < 0");
        }
        long millis = seconds * 1000L;
        if (seconds > Integer.MAX_VALUE / 1000L || millis > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("timeout too large");
        }
        return (int) millis;
    }

    /**
     * A nanosecond count as a kotlin.time Duration in its packed long form: nanoseconds shifted
     * left by one, or milliseconds shifted with the low bit set when the count is too large.
     */
    public static long of(long nanos) {
        if (-MAX_NANOS <= nanos && nanos <= MAX_NANOS) {
            return nanos << 1;
        }
        long millis = nanos / 1000000L;
        return (millis << 1) + 1;
    }
}
