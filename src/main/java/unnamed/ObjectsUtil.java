package unnamed;

/** Intrinsics and merged Compose helpers under another name; see Equality. */
public final class ObjectsUtil extends Equality {
    private ObjectsUtil() {
    }

    /** materialize (R8 spelling). */
    public static Modifier2 A(UiComposer composer, Object modifier) {
        return materialize(composer, modifier);
    }
}
