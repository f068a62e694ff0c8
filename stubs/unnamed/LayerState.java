// Stand-in for Compose UI's TextLinkStyles as link annotations hold it: the link's style and the
// styles merged on it while focused, hovered and pressed (ea2's a..d; null for none).
package unnamed;

public class LayerState extends ea2 {
    public LayerState(Matrix2 style, Matrix2 focused, Matrix2 hovered, Matrix2 pressed) {
        super(style, focused, hovered, pressed);
    }

    public LayerState() {
        super(null, null, null, null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ea2)) {
            return false;
        }
        ea2 other = (ea2) o;
        return java.util.Objects.equals(a, other.a) && java.util.Objects.equals(b, other.b) && java.util.Objects.equals(c, other.c)
                && java.util.Objects.equals(d, other.d);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(a, b, c, d);
    }
}
