// Stand-in for Compose UI's TextLayoutInput: what a text layout was made from (text, style, line
// limits, overflow, density and the width constraint). Overflow: 1 clip, 2 ellipsis, 3 visible.
package unnamed;

public class ParagraphLayout {
    public static final int OVERFLOW_CLIP = 1;
    public static final int OVERFLOW_ELLIPSIS = 2;
    public static final int OVERFLOW_VISIBLE = 3;

    public final nb a;
    public final nb text;
    public final Matrix2 style;
    public final int maxLines;
    public final boolean softWrap;
    public final int overflow;
    public final float density;
    public final float fontScale;
    public final boolean rtl;
    public final FontFamilyResolver fontFamilyResolver;
    public final float maxWidth;

    public ParagraphLayout(nb text, Matrix2 style, int maxLines, boolean softWrap, int overflow, float density, float fontScale, boolean rtl,
            FontFamilyResolver fontFamilyResolver, float maxWidth) {
        this.a = text;
        this.text = text;
        this.style = style != null ? style : TextStyleSpec.DEFAULT;
        // A maxLines of zero or less becomes unlimited here, while Compose's TextLayoutInput
        // stores the value as given.
        this.maxLines = maxLines <= 0 ? Integer.MAX_VALUE : maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.density = density;
        this.fontScale = fontScale;
        this.rtl = rtl;
        this.fontFamilyResolver = fontFamilyResolver != null ? fontFamilyResolver : FontResolver.DEFAULT;
        this.maxWidth = maxWidth;
    }

    /** Lays the input out. */
    public z92 layout() {
        float width = softWrap ? maxWidth : Float.POSITIVE_INFINITY;
        m61 paragraph = new m61(text, style, density, fontScale, fontFamilyResolver, width, maxLines, overflow == OVERFLOW_ELLIPSIS, rtl);
        int w = (int) Math.ceil(Float.isInfinite(maxWidth) ? paragraph.width : Math.min(paragraph.width, maxWidth));
        int h = (int) Math.ceil(paragraph.height);
        return new z92(this, paragraph, IntPair.pack(w, h));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ParagraphLayout)) {
            return false;
        }
        ParagraphLayout p = (ParagraphLayout) o;
        return text.equals(p.text) && style.equals(p.style) && maxLines == p.maxLines && softWrap == p.softWrap && overflow == p.overflow
                && density == p.density && fontScale == p.fontScale && rtl == p.rtl && maxWidth == p.maxWidth
                && fontFamilyResolver == p.fontFamilyResolver;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(text, style, maxLines, softWrap, overflow, density, fontScale, rtl, maxWidth);
    }
}
