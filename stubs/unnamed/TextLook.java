// Stand-in for Compose UI's TextStyle under the name the dimension input and search field use; see
// Matrix2 (the constructor is TextStyle's default-argument form: a set mask bit leaves that
// argument at its default).
package unnamed;

public class TextLook extends TextStyle2 {
    public TextLook(long color, long fontSize, FontWeights weight, Object family, long letterSpacing, int align, long lineHeight, int mask) {
        super(color, fontSize, weight, family, letterSpacing, align, lineHeight, mask);
    }
}
