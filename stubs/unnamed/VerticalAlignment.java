// Stand-in for Compose UI's Alignment.Vertical under another name; see VerticalAlign.
package unnamed;

public class VerticalAlignment extends VerticalAlign {
    public static final VerticalAlignment TOP = new VerticalAlignment(-1.0f);
    public static final VerticalAlignment CENTER = new VerticalAlignment(0.0f);
    public static final VerticalAlignment BOTTOM = new VerticalAlignment(1.0f);

    public VerticalAlignment(float bias) {
        super(bias);
    }
}
