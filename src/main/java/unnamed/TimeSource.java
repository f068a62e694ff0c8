package unnamed;

/**
 * Supplies the current time as a count of nanoseconds.
 */
public interface TimeSource {
    long nowNanos();
}
