package unnamed;

/** Intrinsics and merged Compose helpers under another name; see Equality. */
public final class Modifiers extends Equality {
    private Modifiers() {
    }

    /** Modifier.clip(shape). */
    public static Modifier2 clip(Object modifier, Object shape) {
        return ComposeHelpers.clip(modifier, shape);
    }

    /** Modifier.focusRequester(handle): the handle moves the focus to the focus target further in the chain. */
    public static Modifier2 focusRequester(Modifier2 modifier, FocusHandle handle) {
        return FocusModifiers.focusRequester(modifier, handle);
    }

    /**
     * Modifier.safeDrawingPadding(): keeps content out of the system bars. The host here draws no
     * system bars over the content (its window insets are zero), so the modifier is the same chain.
     */
    public static Modifier2 systemPadding(Object modifier) {
        return (Modifier2) modifier;
    }
}
