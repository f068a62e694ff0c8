package unnamed;

/** kotlin.coroutines.CoroutineContext as SharedUtils names a continuation's context; see Context2. */
public interface ContextMap extends kotlin.coroutines.CoroutineContext {
}
