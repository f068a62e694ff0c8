// Stand-in for Compose UI's Alignment.Horizontal under another name; see HorizontalAlign.
package unnamed;

public class KeyToken extends HorizontalAlign {
    public static final KeyToken START = new KeyToken(-1.0f);
    public static final KeyToken CENTER = new KeyToken(0.0f);
    public static final KeyToken END = new KeyToken(1.0f);

    public KeyToken(float bias) {
        super(bias);
    }
}
