// Stand-in for Compose UI's Alignment.Vertical under another name; see VerticalAlign. It is a
// RowAlignment too (the same Compose type under the name the parameters panel keeps it by).
package unnamed;

public class VerticalAlignment extends RowAlignment {
    public static final VerticalAlignment TOP = new VerticalAlignment(-1.0f);
    public static final VerticalAlignment CENTER = new VerticalAlignment(0.0f);
    public static final VerticalAlignment BOTTOM = new VerticalAlignment(1.0f);

    public VerticalAlignment(float bias) {
        super(bias);
    }
}
