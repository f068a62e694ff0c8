// Stand-in for Compose UI's Velocity (and Offset) packing as the drag lambdas use it: two floats in
// one long, x in the high 32 bits and y in the low 32 bits.
package unnamed;

public final class VelocityMath {
    private VelocityMath() {
    }

    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static float getX(long packed) {
        return Float.intBitsToFloat((int) (packed >>> 32));
    }

    public static float getY(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }

    /** Velocity.times(factor): both components multiplied. */
    public static long scale(float factor, long velocity) {
        return pack(getX(velocity) * factor, getY(velocity) * factor);
    }
}
