// Stand-in for Compose foundation's CrossAxisAlignment (Row/Column/Flow): where a child sits across
// the line it is in. vertical(alignment) is the one a row or a flow row uses: the child's top
// offset from an Alignment.Vertical (ch).
package unnamed;

public abstract class CrossAlignment {
    /**
     * The child's offset across the line, with size the room left (the line's cross size minus the
     * child's), beforeCrossAxisAlignmentLine the position of the line the children align by.
     */
    public abstract int align(int size, LayoutDirection2 layoutDirection, Series placeable, int beforeCrossAxisAlignmentLine);

    public static CrossAlignment vertical(ch alignment) {
        return new Vertical(alignment);
    }

    public static final class Vertical extends CrossAlignment {
        public final ch alignment;

        public Vertical(ch alignment) {
            this.alignment = alignment;
        }

        @Override
        public int align(int size, LayoutDirection2 layoutDirection, Series placeable, int beforeCrossAxisAlignmentLine) {
            return alignment.align(0, size);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Vertical && ((Vertical) other).alignment.equals(alignment);
        }

        @Override
        public int hashCode() {
            return alignment.hashCode();
        }

        @Override
        public String toString() {
            return "VerticalCrossAxisAlignment(vertical=" + alignment + ")";
        }
    }
}
