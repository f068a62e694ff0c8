// Stand-in for Compose UI's TextStyle under another name; see Matrix2.
package unnamed;

public class TextStyle extends TextStyleSpec {
    public TextStyle(long color, long fontSize, FontWeights weight, Object family, long letterSpacing, int align, long lineHeight, int mask) {
        super(color, fontSize, weight, family, letterSpacing, align, lineHeight, mask);
        this.a = null;
        this.b = null;
        this.c = null;
        this.d = null;
    }

    /** The link styles (style, focused, hovered, pressed) the merged callers build under this name. */
    public final Matrix2 a;
    public final Matrix2 b;
    public final Matrix2 c;
    public final Matrix2 d;

    public TextStyle(Matrix2 style, Matrix2 focused, Matrix2 hovered, Matrix2 pressed) {
        super(ColorValue.UNSPECIFIED, TextUnitKt.UNSPECIFIED, null, null, 0L, 0, 0L, 0xffffff);
        this.a = style;
        this.b = focused;
        this.c = hovered;
        this.d = pressed;
    }
}
