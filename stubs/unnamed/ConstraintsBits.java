// Stand-in for Compose UI's Constraints accessors (getMinWidth-style spellings); the packing is Constraints'.
package unnamed;

public class ConstraintsBits extends Constraints {
    private ConstraintsBits() {
        super(0L);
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
