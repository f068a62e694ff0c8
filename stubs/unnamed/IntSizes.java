// Stand-in for Compose UI's IntSize helpers: width in the high 32 bits, height in the low 32.
package unnamed;

public final class IntSizes {
    private IntSizes() {
    }

    public static long pack(int width, int height) {
        return (long) width << 32 | (height & 0xffffffffL);
    }

    public static int width(long size) {
        return (int) (size >> 32);
    }

    public static int height(long size) {
        return (int) size;
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }

    public static String toString(long size) {
        return width(size) + " x " + height(size);
    }
}
