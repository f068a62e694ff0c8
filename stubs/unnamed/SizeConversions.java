// Stand-in for Compose UI's IntSize.toSize(): integer width/height to a float Size.
package unnamed;

public final class SizeConversions {
    private SizeConversions() {
    }

    public static long toSize(long intSize) {
        return PackedSize.of(IntPair.first(intSize), IntPair.second(intSize));
    }

    /** Size.toIntSize(), rounding each side. */
    public static long toIntSize(long size) {
        return IntPair.pack(Math.round(PackedSize.getWidth(size)), Math.round(PackedSize.getHeight(size)));
    }
}
