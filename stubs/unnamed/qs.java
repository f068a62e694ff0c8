// Stand-in for Compose UI's Constraints under its R8 name: the boxed value (new qs(long)) and the
// R8 spellings of its accessors (c = hasBoundedHeight, g = maxHeight).
package unnamed;

public final class qs extends Constraints {
    public qs(long value) {
        super(value);
    }

    public static boolean c(long c) {
        return hasBoundedHeight(c);
    }

    public static int g(long c) {
        return maxHeight(c);
    }
}
