package unnamed;

/** The composer helpers under another name; see {@link ComposerUtil}. */
public class UnsignedKt extends ComposerUtil {
    protected UnsignedKt() {
    }
}
