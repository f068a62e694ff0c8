// Stand-in for kotlin.time.Instant as the app's clock returns it: seconds since the epoch and the
// nanoseconds within that second; MIN and MAX bound the representable range.
package unnamed;

/**
 * Epoch seconds plus nanoseconds, compared seconds first and printed through java.time.Instant.
 */
public final class TimeInstant implements Comparable<TimeInstant> {
    public static final TimeInstant MIN = new TimeInstant(-31557014167219200L, 0);
    public static final TimeInstant MAX = new TimeInstant(31556889864403199L, 999999999);

    public final long epochSeconds;
    public final int nanosecondsOfSecond;

    public TimeInstant(long epochSeconds, int nanosecondsOfSecond) {
        this.epochSeconds = epochSeconds;
        this.nanosecondsOfSecond = nanosecondsOfSecond;
    }

    /**
     * Unlike kotlin.time.Instant, results beyond the long range overflow rather than saturate.
     */
    public long toEpochMilliseconds() {
        return epochSeconds * 1000L + nanosecondsOfSecond / 1000000;
    }

    @Override
    public int compareTo(TimeInstant other) {
        int c = Long.compare(epochSeconds, other.epochSeconds);
        return c != 0 ? c : Integer.compare(nanosecondsOfSecond, other.nanosecondsOfSecond);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TimeInstant && ((TimeInstant) other).epochSeconds == epochSeconds
                && ((TimeInstant) other).nanosecondsOfSecond == nanosecondsOfSecond;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(epochSeconds) * 31 + nanosecondsOfSecond;
    }

    @Override
    public String toString() {
        return java.time.Instant.ofEpochSecond(epochSeconds, nanosecondsOfSecond).toString();
    }
}
