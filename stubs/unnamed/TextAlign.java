// Stand-in for Compose UI's Shadow as a text style carries it (colour, packed offset, blur radius);
// DEFAULT is no shadow. (The merged callers name it after the text-align slot it sits beside.)
package unnamed;

public class TextAlign {
    public static final TextAlign DEFAULT = new TextAlign(0x10L, 0L, 0.0f);

    public final long color;
    public final long offset;
    public final float blurRadius;

    public TextAlign(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    public boolean isNone() {
        return color == 0x10L || ColorValue.getAlpha(color) == 0.0f;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TextAlign && ((TextAlign) o).color == color && ((TextAlign) o).offset == offset && ((TextAlign) o).blurRadius == blurRadius;
    }

    @Override
    public int hashCode() {
        return (Long.hashCode(color) * 31 + Long.hashCode(offset)) * 31 + Float.hashCode(blurRadius);
    }

    @Override
    public String toString() {
        return "Shadow(color=" + ColorValue.format(color) + ", offset=" + PackedPoint.format(offset) + ", blurRadius=" + blurRadius + ")";
    }
}
