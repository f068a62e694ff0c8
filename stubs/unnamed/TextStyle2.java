// Stand-in for Compose UI's TextStyle under another name; see Matrix2.
package unnamed;

public class TextStyle2 extends TextStyleSpec {
    public TextStyle2(long color, long fontSize, FontWeights weight, Object family, long letterSpacing, int align, long lineHeight, int mask) {
        super(color, fontSize, weight, family, letterSpacing, align, lineHeight, mask);
    }
}
