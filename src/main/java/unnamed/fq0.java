package unnamed;

/**
 * Adapter over kotlin.time.Clock under its short name: {@code a} is the system clock, {@code H()}
 * is now() and the returned instant's {@code a()} is its epoch milliseconds.
 */
public final class fq0 {
    public static final fq0 a = new fq0(kotlin.time.Clock.System.INSTANCE);

    private final kotlin.time.Clock clock;

    public fq0(kotlin.time.Clock clock) {
        this.clock = clock;
    }

    /** The clock's current instant. */
    public Moment H() {
        return new Moment(clock.now());
    }

    /** An instant of the clock. */
    public static final class Moment {
        public final kotlin.time.Instant instant;

        public Moment(kotlin.time.Instant instant) {
            this.instant = instant;
        }

        /** Milliseconds since the epoch. */
        public long a() {
            return instant.toEpochMilliseconds();
        }
    }
}
