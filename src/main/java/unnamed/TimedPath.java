/*
 * Mutable holder pairing a PointerSample with a long timestamp.
 */
package unnamed;

public final class TimedPath extends ThreadContextHelper {
    public PointerSample sample;
    public long timestamp;
}
