package unnamed;

/** The composer helpers under another name; see {@link ComposerUtil}. */
public class ChangedFlags extends ComposerUtil {
    protected ChangedFlags() {
    }
}
