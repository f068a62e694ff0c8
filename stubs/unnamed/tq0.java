// Stand-in for Compose UI's IntSize value class under its R8 name tq0: width in the high 32 bits,
// height in the low 32; b = equals of two packed sizes.
package unnamed;

public final class tq0 {
    public final long packed;

    public tq0(long packed) {
        this.packed = packed;
    }

    public static boolean b(long a, long b) {
        return a == b;
    }

    public int getWidth() {
        return (int) (packed >> 32);
    }

    public int getHeight() {
        return (int) packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof tq0 && ((tq0) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        return getWidth() + " x " + getHeight();
    }
}
