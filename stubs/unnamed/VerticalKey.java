// Stand-in for Compose UI's Alignment.Vertical under another name; see VerticalAlign.
package unnamed;

public class VerticalKey extends VerticalAlign {
    public static final VerticalKey TOP = new VerticalKey(-1.0f);
    public static final VerticalKey CENTER = new VerticalKey(0.0f);
    public static final VerticalKey BOTTOM = new VerticalKey(1.0f);

    public VerticalKey(float bias) {
        super(bias);
    }
}
