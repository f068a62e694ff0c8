// Stand-in for Compose UI's TextStyle with its DEFAULT and copy helpers; see Matrix2.
package unnamed;

public class TextStyleSpec extends Matrix2 {
    public static final TextStyleSpec DEFAULT = new TextStyleSpec(ColorValue.UNSPECIFIED, TextUnitKt.UNSPECIFIED, null, null, 0L, 0, 0L, 0xffffff);

    public TextStyleSpec(long color, long fontSize, FontWeights weight, Object family, long letterSpacing, int align, long lineHeight, int mask) {
        super(color, fontSize, weight, family, letterSpacing, align, lineHeight, mask);
    }

    TextStyleSpec(Matrix2 s, long color, long fontSize, FontWeights weight, Object family, long letterSpacing, int align, long lineHeight,
            Object lineHeightStyle) {
        super(color, fontSize, weight, s.style, s.variation, family, letterSpacing, s.background, s.textDecoration, s.textAlign, align,
                lineHeight, lineHeightStyle, s.brush);
    }

    /**
     * copy$default(color, fontSize, fontWeight, fontFamily, letterSpacing, _, textAlign, lineHeight):
     * a set mask bit (0 color, 1 fontSize, 2 fontWeight, 5 fontFamily, 7 letterSpacing, 15 textAlign,
     * 17 lineHeight) keeps the style's own value.
     */
    public static TextStyleSpec copyStyle(Matrix2 s, long color, long fontSize, FontWeights weight, Object family, long letterSpacing,
            Object unused, int align, long lineHeight, int mask) {
        return new TextStyleSpec(s, (mask & 1) != 0 ? s.color : color, (mask & 2) != 0 ? s.fontSize : fontSize,
                (mask & 4) != 0 ? s.weight : weight, (mask & 32) != 0 ? s.family : family,
                (mask & 128) != 0 ? s.letterSpacing : letterSpacing, (mask & 0x8000) != 0 ? s.align : align,
                (mask & 0x20000) != 0 ? s.lineHeight : lineHeight, s.lineHeightStyle);
    }

    /**
     * copy$default(color, fontWeight, fontFamily, letterSpacing, lineHeight, lineHeightStyle): bit 20
     * clear sets the line height style; the other values are kept when their bits are set.
     */
    public static TextStyleSpec copyWith(Matrix2 s, long color, FontWeights weight, Object family, long letterSpacing, long lineHeight,
            Object lineHeightStyle, int mask) {
        return new TextStyleSpec(s, (mask & 1) != 0 ? s.color : color, s.fontSize, (mask & 4) != 0 ? s.weight : weight,
                (mask & 32) != 0 ? s.family : family, (mask & 128) != 0 ? s.letterSpacing : letterSpacing, s.align,
                (mask & 0x20000) != 0 ? s.lineHeight : lineHeight, (mask & 0x100000) != 0 ? s.lineHeightStyle : lineHeightStyle);
    }
}
