// Stand-in for Compose UI's TextStyle under another name; see Matrix2.
package unnamed;

public class ra2 extends TextStyleSpec {
    public ra2(long color, long fontSize, FontWeights weight, Object family, long letterSpacing, int align, long lineHeight, int mask) {
        super(color, fontSize, weight, family, letterSpacing, align, lineHeight, mask);
    }
}
