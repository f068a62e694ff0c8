package unnamed;

/**
 * Supplies the current time as a count of nanoseconds.
 */
public interface TimeSource {
    long nowNanos();

    /** The same packed value under the name the offset-provider callers use. */
    default long packedValue() {
        return nowNanos();
    }
}
