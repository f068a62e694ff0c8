// Stand-in for the coroutine context lookup the merged listener lambda makes before switching
// context: the context's ContinuationInterceptor element (its dispatcher), null without one.
package unnamed;

public final class ContextElements {
    private ContextElements() {
    }

    public static Object elementOf(Object context) {
        if (context instanceof kotlin.coroutines.CoroutineContext) {
            return ((kotlin.coroutines.CoroutineContext) context).get(kotlin.coroutines.ContinuationInterceptor.Key);
        }
        return null;
    }
}
