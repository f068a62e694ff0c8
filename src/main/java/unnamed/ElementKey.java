package unnamed;

/**
 * kotlin.coroutines.CoroutineContext.Key under the app's name. A key is itself a Kotlin key; an
 * alias of a kotlinx key (ContextKeys.JOB, ...) names the Kotlin key it stands for in kotlinKey().
 */
public interface ElementKey extends kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.CoroutineContext.Element> {
    /** The key to look up in a Kotlin context. */
    default kotlin.coroutines.CoroutineContext.Key<?> kotlinKey() {
        return this;
    }
}
