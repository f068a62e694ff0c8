package unnamed;

/** Intrinsics and merged Compose helpers under another name; see Equality. */
public final class Layouts extends Equality {
    private Layouts() {
    }
}
