// Stand-in for Compose UI's Alignment.Vertical under another name; see VerticalAlign.
package unnamed;

public class RowAlignment extends VerticalAlign {
    public static final RowAlignment TOP = new RowAlignment(-1.0f);
    public static final RowAlignment CENTER = new RowAlignment(0.0f);
    public static final RowAlignment BOTTOM = new RowAlignment(1.0f);

    public RowAlignment(float bias) {
        super(bias);
    }
}
