package unnamed;

/** Keys of the editor's look-ups: a sketch's closed loops (ContourIndex) are keyed by its model. */
public final class KeysKt {
    private KeysKt() {
    }

    public static Object keyOf(SketchModel sketch) {
        return sketch;
    }
}
