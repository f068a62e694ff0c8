// Stand-in for Compose UI's Brush: what fills a draw, a solid colour or a shader made for the draw's
// size. applyTo sets a Paint2 up for it.
package unnamed;

public abstract class Paragraph {
    /** The size the brush wants, or Size.Unspecified. */
    public long getIntrinsicSize() {
        return PackedSize.UNSPECIFIED;
    }

    public abstract void applyTo(long size, Paint2 paint, float alpha);

    public static Paragraph solid(long color) {
        return new Solid(color);
    }

    /** SolidColor. */
    public static final class Solid extends Paragraph {
        public final long value;

        public Solid(long value) {
            this.value = value;
        }

        @Override
        public void applyTo(long size, Paint2 paint, float alpha) {
            paint.setAlpha(1.0f);
            long color = alpha != 1.0f ? ColorValue.withAlpha(ColorValue.getAlpha(value) * alpha, value) : value;
            paint.setColor(color);
            if (paint.shader != null) {
                paint.setShader(null);
            }
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Solid && ((Solid) o).value == value;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(value);
        }

        @Override
        public String toString() {
            return "SolidColor(value=" + ColorValue.format(value) + ")";
        }
    }
}
