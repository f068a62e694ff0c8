// Stand-in for Compose UI's BiasAlignment: an alignment given by a horizontal and a vertical bias.
package unnamed;

public final class BiasAlignment implements ch {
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

    /** The alignment of an arbitrary value: ours, or top-start for anything that is no ch. */
    static ch of(Object alignment) {
        return alignment instanceof ch ? (ch) alignment : TOP_START;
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
        return "BiasAlignment(" + horizontalBias + ", " + verticalBias + ")";
    }
}
