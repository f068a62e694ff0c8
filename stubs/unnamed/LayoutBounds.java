// Stand-in for Compose UI's Constraints as a boxed value handed to a lazy grid's slot sizing
// (density, constraints) -> slots: the packed constraints (packed) and the accessors under their
// getMaxWidth-style names; the packing is Constraints'.
package unnamed;

public class LayoutBounds extends Constraints {
    public final long packed;

    public LayoutBounds(long packed) {
        super(packed);
        this.packed = packed;
    }

    public static int getMinWidth(long c) {
        return minWidth(c);
    }

    public static int getMaxWidth(long c) {
        return maxWidth(c);
    }

    public static int getMinHeight(long c) {
        return minHeight(c);
    }

    public static int getMaxHeight(long c) {
        return maxHeight(c);
    }
}
