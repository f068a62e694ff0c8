package unnamed;

/** kotlin.time's monotonic time source as the sketch's double-tap timing reads it: nanoseconds. */
public final class MonotonicClock {
    public static long now() {
        return System.nanoTime();
    }
}
