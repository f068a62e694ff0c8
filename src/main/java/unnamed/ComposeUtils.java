package unnamed;

/** Intrinsics and merged Compose helpers under another name; see Equality. */
public final class ComposeUtils extends Equality {
    private ComposeUtils() {
    }

    /** Modifier.onKeyEvent(handler): the handler sees hardware keys after the focused children. */
    public static Modifier2 onKeyEvent(Object modifier, kotlin.jvm.functions.Function1<Object, Object> handler) {
        return ((Modifier2) modifier).then(new KeyInputElement(handler, null));
    }

    /** Modifier.onPreviewKeyEvent(handler): the handler sees hardware keys before the focused children. */
    public static Modifier2 onPreviewKeyEvent(Object modifier, kotlin.jvm.functions.Function1<Object, Object> handler) {
        return ((Modifier2) modifier).then(new KeyInputElement(null, handler));
    }
}
