// Stand-in for Compose UI's BiasAlignment: an alignment given by a horizontal and a vertical bias.
package unnamed;

public final class BiasAlignment implements ch, bh, dh, BoxAlignment, HorizontalAlignment {
    public static final BiasAlignment TOP_START = new BiasAlignment(-1f, -1f);
    public static final BiasAlignment TOP_CENTER = new BiasAlignment(0f, -1f);
    public static final BiasAlignment TOP_END = new BiasAlignment(1f, -1f);
    public static final BiasAlignment CENTER_START = new BiasAlignment(-1f, 0f);
    public static final BiasAlignment CENTER = new BiasAlignment(0f, 0f);
    public static final BiasAlignment CENTER_END = new BiasAlignment(1f, 0f);
    public static final BiasAlignment BOTTOM_START = new BiasAlignment(-1f, 1f);
    public static final BiasAlignment BOTTOM_CENTER = new BiasAlignment(0f, 1f);
    public static final BiasAlignment BOTTOM_END = new BiasAlignment(1f, 1f);
    /** One-axis alignments: the unused axis is centred. */
    public static final BiasAlignment TOP = TOP_CENTER;
    /**
     * Compose's Alignment.Top, CenterVertically and Bottom are one-axis BiasAlignment.Vertical
     * values, and Start, CenterHorizontally and End are BiasAlignment.Horizontal values. Here each
     * is a two-axis BiasAlignment, so CENTER_VERTICALLY and CENTER_HORIZONTALLY are the very
     * object CENTER and equal to it.
     */
    public static final BiasAlignment CENTER_VERTICALLY = CENTER;
    public static final BiasAlignment BOTTOM = BOTTOM_CENTER;
    public static final BiasAlignment START = CENTER_START;
    public static final BiasAlignment CENTER_HORIZONTALLY = CENTER;
    public static final BiasAlignment END = CENTER_END;

    public final float horizontalBias;
    public final float verticalBias;

    public BiasAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    @Override
    public float horizontalBias() {
        return horizontalBias;
    }

    @Override
    public float verticalBias() {
        return verticalBias;
    }

    /** Alignment.align(size, space, layoutDirection) with packed IntSize/IntOffset values. */
    @Override
    public long align(long size, long space, LayoutDirection2 layoutDirection) {
        return alignBoth((int) (size >> 32), (int) size, (int) (space >> 32), (int) space, layoutDirection == LayoutDirection2.Rtl);
    }

    /** Alignment.Horizontal.align(size, space, layoutDirection). */
    @Override
    public int align(int size, int space, LayoutDirection2 layoutDirection) {
        return alignHorizontally(size, space, layoutDirection == LayoutDirection2.Rtl);
    }

    /**
     * The alignment of an arbitrary value: ours; another Compose alignment (two-axis or
     * horizontal) read through its own align; top-start for anything else.
     */
    static ch of(Object alignment) {
        if (alignment instanceof ch) {
            return (ch) alignment;
        }
        if (alignment instanceof VerticalAlign) {
            return new BiasAlignment(0f, ((VerticalAlign) alignment).bias);
        }
        if (alignment instanceof BoxAlignment) {
            BoxAlignment box = (BoxAlignment) alignment;
            return new Adapter() {
                @Override
                public long alignBoth(int width, int height, int spaceWidth, int spaceHeight, boolean rtl) {
                    return box.align(((long) width << 32) | (height & 0xffffffffL), ((long) spaceWidth << 32) | (spaceHeight & 0xffffffffL),
                            rtl ? LayoutDirection2.Rtl : LayoutDirection2.Ltr);
                }

                @Override
                public int align(int size, int space) {
                    return (int) alignBoth(0, size, 0, space, false);
                }

                @Override
                public int alignHorizontally(int size, int space, boolean rtl) {
                    return (int) (alignBoth(size, 0, space, 0, rtl) >> 32);
                }
            };
        }
        if (alignment instanceof HorizontalAlignment) {
            HorizontalAlignment horizontal = (HorizontalAlignment) alignment;
            return new Adapter() {
                @Override
                public int alignHorizontally(int size, int space, boolean rtl) {
                    return horizontal.align(size, space, rtl ? LayoutDirection2.Rtl : LayoutDirection2.Ltr);
                }
            };
        }
        return TOP_START;
    }

    /** A ch over another alignment type; what it does not override aligns to the start/top. */
    private abstract static class Adapter implements ch {
        @Override
        public float horizontalBias() {
            return -1f;
        }

        @Override
        public float verticalBias() {
            return -1f;
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BiasAlignment && ((BiasAlignment) other).horizontalBias == horizontalBias
                && ((BiasAlignment) other).verticalBias == verticalBias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(horizontalBias) * 31 + Float.hashCode(verticalBias);
    }

    @Override
    public String toString() {
        // Compose's BiasAlignment, a data class, names its fields in toString (horizontalBias=…,
        // verticalBias=…), while this stub prints the two numbers alone.
        return "BiasAlignment(" + horizontalBias + ", " + verticalBias + ")";
    }
}
