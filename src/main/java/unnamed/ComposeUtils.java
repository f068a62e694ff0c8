package unnamed;

/** Intrinsics and merged Compose helpers under another name; see Equality. */
public final class ComposeUtils extends Equality {
    private ComposeUtils() {
    }
}
