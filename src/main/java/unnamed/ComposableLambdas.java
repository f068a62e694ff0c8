package unnamed;

/** rememberComposableLambda under another name; see {@link ContextOps}. */
public class ComposableLambdas extends ContextOps {
    protected ComposableLambdas() {
    }

    /**
     * Modifier.onPreviewKeyEvent(listener): the listener sees hardware keys before the focused
     * field does (a search field's arrow and enter keys move and pick the highlighted result).
     */
    @SuppressWarnings("unchecked")
    public static Modifier2 withKeyListener(Object modifier, Object listener) {
        return ComposeUtils.onPreviewKeyEvent(modifier, (kotlin.jvm.functions.Function1<Object, Object>) listener);
    }
}
