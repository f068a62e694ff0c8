package unnamed;

/** The composite-key-hash step under another name; see {@link Helpers}. */
public class KeyHashUpdater extends Helpers {
    protected KeyHashUpdater() {
    }
}
