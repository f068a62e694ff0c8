// Stand-in for Compose UI's TextStyle (with its SpanStyle part): colour, size, weight, style,
// synthesis, family, letter spacing, background, decoration, shadow, alignment, line height.
// TextUnit and colour fields use their Unspecified values when unset. combine is TextStyle.merge:
// the other style's set values win.
package unnamed;

public class Matrix2 extends v22 {
    /** TextAlign values, as Compose numbers them. */
    public static final int ALIGN_UNSPECIFIED = Integer.MIN_VALUE;
    public static final int ALIGN_LEFT = 1;
    public static final int ALIGN_RIGHT = 2;
    public static final int ALIGN_CENTER = 3;
    public static final int ALIGN_JUSTIFY = 4;
    public static final int ALIGN_START = 5;
    public static final int ALIGN_END = 6;

    public final long color;
    public final long fontSize;
    public final FontWeight weight;
    public final FontStyle style;
    public final FontSynthesis variation;
    /** A FontFamily, a Typeface or another family reference; null is the default family. */
    public final Object family;
    public final long letterSpacing;
    public final long background;
    public final TextDecoration textDecoration;
    /** The shadow. */
    public final TextAlign textAlign;
    public final int align;
    public final long lineHeight;
    /** Line height style, platform style and the like, kept for the layout that knows them. */
    public final Object lineHeightStyle;
    /** A brush for the text instead of the colour, or null. */
    public final Paragraph brush;
    /** The foreground (TextForegroundStyle: the colour, or the brush) and the draw style as callers reach them. */
    public final FontFamilyHolder fontFamilyHolder;
    public final Object arrangement;
    /** The span-style part of this style; the same object. */
    public final Matrix2 textStyle;

    public Matrix2(long color, long fontSize, FontWeights weight, FontStyle style, FontSynthesis synthesis, Object family,
            long letterSpacing, long background, TextDecoration decoration, TextAlign shadow, int align, long lineHeight,
            Object lineHeightStyle, Paragraph brush) {
        this.color = color;
        this.fontSize = fontSize;
        this.weight = FontWeight.of(weight);
        this.style = style;
        this.variation = synthesis;
        this.family = family;
        this.letterSpacing = letterSpacing;
        this.background = background;
        this.textDecoration = decoration;
        this.textAlign = shadow;
        this.align = align;
        this.lineHeight = lineHeight;
        this.lineHeightStyle = lineHeightStyle;
        this.brush = brush;
        this.fontFamilyHolder = FontFamilyHolder.of(color, brush, 1.0f);
        this.arrangement = null;
        this.textStyle = this;
    }

    /**
     * TextStyle(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight) with
     * Compose's default mask: bit 0 color, 1 fontSize, 2 fontWeight, 5 fontFamily, 7 letterSpacing,
     * 15 textAlign, 17 lineHeight; a set bit means the default.
     */
    public Matrix2(long color, long fontSize, FontWeights weight, Object family, long letterSpacing, int align, long lineHeight, int mask) {
        this((mask & 1) != 0 ? ColorValue.UNSPECIFIED : color, (mask & 2) != 0 ? TextUnitKt.UNSPECIFIED : fontSize,
                (mask & 4) != 0 ? null : weight, null, null, (mask & 32) != 0 ? null : family,
                (mask & 128) != 0 ? TextUnitKt.UNSPECIFIED : letterSpacing, ColorValue.UNSPECIFIED, null, null,
                (mask & 0x8000) != 0 ? ALIGN_UNSPECIFIED : align, (mask & 0x20000) != 0 ? TextUnitKt.UNSPECIFIED : lineHeight, null, null);
    }

    public Matrix2() {
        this(ColorValue.UNSPECIFIED, TextUnitKt.UNSPECIFIED, null, null, null, null, TextUnitKt.UNSPECIFIED, ColorValue.UNSPECIFIED,
                null, null, ALIGN_UNSPECIFIED, TextUnitKt.UNSPECIFIED, null, null);
    }

    public long getColor() {
        return color;
    }

    public long getFontSize() {
        return fontSize;
    }

    /** TextStyle.merge: the other's set values replace this style's. */
    public Matrix2 combine(Matrix2 other) {
        if (other == null) {
            return this;
        }
        return new Matrix2(ColorValue.isSpecified(other.color) ? other.color : color,
                TextUnitKt.isUnspecified(other.fontSize) ? fontSize : other.fontSize,
                other.weight != null ? other.weight : weight, other.style != null ? other.style : style,
                other.variation != null ? other.variation : variation, other.family != null ? other.family : family,
                TextUnitKt.isUnspecified(other.letterSpacing) ? letterSpacing : other.letterSpacing,
                ColorValue.isSpecified(other.background) ? other.background : background,
                other.textDecoration != null ? other.textDecoration : textDecoration, other.textAlign != null ? other.textAlign : textAlign,
                other.align != ALIGN_UNSPECIFIED ? other.align : align,
                TextUnitKt.isUnspecified(other.lineHeight) ? lineHeight : other.lineHeight,
                other.lineHeightStyle != null ? other.lineHeightStyle : lineHeightStyle, other.brush != null ? other.brush : brush);
    }

    public Matrix2 merge(Matrix2 other) {
        return combine(other);
    }

    /** copy(color = ...). */
    public Matrix2 withColor(long newColor) {
        return new Matrix2(newColor, fontSize, weight, style, variation, family, letterSpacing, background, textDecoration, textAlign,
                align, lineHeight, lineHeightStyle, brush);
    }

    /** The text colour to draw with: the colour, or black when unset. */
    public long resolvedColor() {
        return ColorValue.isSpecified(color) ? color : ColorValue.BLACK;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Matrix2)) {
            return false;
        }
        Matrix2 s = (Matrix2) o;
        return color == s.color && fontSize == s.fontSize && java.util.Objects.equals(weight, s.weight) && java.util.Objects.equals(style, s.style)
                && java.util.Objects.equals(variation, s.variation) && java.util.Objects.equals(family, s.family)
                && letterSpacing == s.letterSpacing && background == s.background && java.util.Objects.equals(textDecoration, s.textDecoration)
                && java.util.Objects.equals(textAlign, s.textAlign) && align == s.align && lineHeight == s.lineHeight
                && java.util.Objects.equals(lineHeightStyle, s.lineHeightStyle) && java.util.Objects.equals(brush, s.brush);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(color, fontSize, weight, style, variation, family, letterSpacing, background, textDecoration, textAlign,
                align, lineHeight, lineHeightStyle, brush);
    }

    @Override
    public String toString() {
        return "TextStyle(color=" + ColorValue.format(color) + ", fontSize=" + TextUnitKt.format(fontSize) + ", fontWeight=" + weight
                + ", fontStyle=" + style + ", fontFamily=" + family + ", letterSpacing=" + TextUnitKt.format(letterSpacing)
                + ", textAlign=" + align + ", lineHeight=" + TextUnitKt.format(lineHeight) + ")";
    }
}
