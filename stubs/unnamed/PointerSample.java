// Stand-in for Compose UI's PointerInputChange: the concrete change objects the dispatcher makes.
package unnamed;

public final class PointerSample extends PointerChange {
    public PointerSample(long id, long uptimeMillis, long position, boolean pressed, float pressure,
            long previousUptimeMillis, long previousPosition, boolean previousPressed, int type) {
        super(id, uptimeMillis, position, pressed, pressure, previousUptimeMillis, previousPosition, previousPressed, type);
    }

    /** A copy moved into another node's coordinates, sharing nothing with this one. */
    public PointerSample translated(float dx, float dy) {
        PointerSample copy = new PointerSample(id, uptimeMillis, shift(position, dx, dy), pressed, pressure,
                previousUptimeMillis, shift(previousPosition, dx, dy), previousPressed, type);
        copy.consumed = consumed;
        return copy;
    }

    static long shift(long packed, float dx, float dy) {
        float x = Float.intBitsToFloat((int) (packed >> 32)) + dx;
        float y = Float.intBitsToFloat((int) packed) + dy;
        return (long) Float.floatToRawIntBits(x) << 32 | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
