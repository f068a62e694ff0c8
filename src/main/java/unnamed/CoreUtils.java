package unnamed;

/** Intrinsics and merged Compose helpers under another name; see Equality. */
public final class CoreUtils extends Equality {
    private CoreUtils() {
    }
}
