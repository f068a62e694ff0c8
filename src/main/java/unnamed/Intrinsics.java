package unnamed;

/** Intrinsics and merged Compose helpers under another name; see Equality. */
public final class Intrinsics extends Equality {
    private Intrinsics() {
    }
}
