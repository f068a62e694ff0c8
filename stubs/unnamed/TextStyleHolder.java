// Stand-in for Compose UI's TextStyle as the defaults table holds it; see Matrix2.
package unnamed;

public class TextStyleHolder extends TextStyleSpec {
    public TextStyleHolder(long color, long fontSize, FontWeights weight, Object family, long letterSpacing, int align, long lineHeight, int mask) {
        super(color, fontSize, weight, family, letterSpacing, align, lineHeight, mask);
    }
}
