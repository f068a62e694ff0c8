package unnamed;

/** kotlinx.coroutines' withContext for a coroutine body written as a CoroutineBody. */
public final class CoroutineHelpers {
    private CoroutineHelpers() {
    }

    /**
     * Runs block (a CoroutineBody, or a suspend block) in context and gives its result, or
     * COROUTINE_SUSPENDED; then body is resumed with the result.
     */
    public static Object withContext(Object context, Object block, CoroutineBody body) {
        return ComposeKt.withDispatcher(context, block, CoroutineBody.of(body));
    }
}
