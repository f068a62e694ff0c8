// Stand-in for Compose UI's MultiParagraphIntrinsics: text, style and density ready for layout, with
// the text's intrinsic widths (one line, and the widest word).
package unnamed;

public class ParagraphMeasurer {
    public final nb text;
    public final ScreenDensity density;
    public final Object direction;
    public final Matrix2 style;
    public final Object placeholders;
    public final boolean softWrap;

    public ParagraphMeasurer(nb text, ScreenDensity density, Object direction, Matrix2 style, Object placeholders, boolean softWrap) {
        this.text = text;
        this.density = density;
        this.direction = direction;
        this.style = style;
        this.placeholders = placeholders;
        this.softWrap = softWrap;
    }

    boolean isRtl() {
        return direction instanceof Enum && ((Enum<?>) direction).ordinal() == 1;
    }

    /** The width of the text on one line. */
    public float getMaxIntrinsicWidth() {
        return new m61(text, style, density.getDensity(), density.getFontScale(), FontResolver.DEFAULT, Float.POSITIVE_INFINITY,
                Integer.MAX_VALUE, false, isRtl()).width;
    }
}
