package unnamed;

/** The composite-key-hash step under another name; see {@link Helpers}. */
public class wc0 extends Helpers {
    protected wc0() {
    }
}
