package unnamed;

/** The composer helpers under another name; see {@link ComposerUtil}. */
public class f90 extends ComposerUtil {
    protected f90() {
    }
}
