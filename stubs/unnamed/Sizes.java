// Stand-in for Compose's Size helpers and fill/size modifiers under one name.
package unnamed;

public final class Sizes {
    public static final Modifier2 FILL_MAX_SIZE = SizeModifiers.FILL_MAX_SIZE;

    private Sizes() {
    }

    public static float minDimension(long size) {
        return PackedSize.getMinDimension(size);
    }

    public static float maxDimension(long size) {
        return PackedSize.getMaxDimension(size);
    }

    public static Modifier2 size(Object modifier, float size) {
        return SizeModifiers.size(modifier, size);
    }
}
