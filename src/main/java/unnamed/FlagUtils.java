package unnamed;

/** The composer helpers under another name; see {@link ComposerUtil}. */
public class FlagUtils extends ComposerUtil {
    protected FlagUtils() {
    }
}
