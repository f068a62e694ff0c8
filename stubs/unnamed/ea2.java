// Stand-in for Compose UI's TextLinkStyles under its R8 name ea2: the style of a link (a), and the
// styles merged on it while focused (b), hovered (c) and pressed (d).
package unnamed;

public class ea2 {
    public final Matrix2 a;
    public final Matrix2 b;
    public final Matrix2 c;
    public final Matrix2 d;

    public ea2(Matrix2 style, Matrix2 focused, Matrix2 hovered, Matrix2 pressed) {
        this.a = style;
        this.b = focused;
        this.c = hovered;
        this.d = pressed;
    }
}
