// Stand-in for two Compose UI graphics helpers: Offset.round() (a float offset, x in the high 32
// bits and y in the low 32 as raw float bits, rounded to an IntOffset packed the same way as ints)
// and ImageBitmap(width, height, config).
package unnamed;

public final class Graphics {
    private Graphics() {
    }

    public static long roundOffset(long offset) {
        int x = Math.round(Float.intBitsToFloat((int) (offset >> 32)));
        int y = Math.round(Float.intBitsToFloat((int) (offset & 0xffffffffL)));
        return ((long) x << 32) | (y & 0xffffffffL);
    }

    public static ImageBitmapImpl createImage(int width, int height, int config) {
        return ImageBitmapImpl.create(width, height, config);
    }
}
