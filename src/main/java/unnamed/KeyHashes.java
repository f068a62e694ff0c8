package unnamed;

/** The composite-key-hash step under another name; see {@link Helpers}. */
public class KeyHashes extends Helpers {
    protected KeyHashes() {
    }
}
