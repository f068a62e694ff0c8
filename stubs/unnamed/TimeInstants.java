// Stand-in for kotlin.time.Instant's factory (Instant.fromEpochSeconds(seconds, nanos)).
package unnamed;

/**
 * Builds a TimeInstant as given, without fromEpochSeconds' normalising or clamping of nanoseconds.
 */
public final class TimeInstants {
    private TimeInstants() {
    }

    public static TimeInstant fromEpoch(int nanosecondsOfSecond, long epochSeconds) {
        return new TimeInstant(epochSeconds, nanosecondsOfSecond);
    }
}
