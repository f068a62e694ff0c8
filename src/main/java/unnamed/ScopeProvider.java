package unnamed;

/** kotlinx.coroutines.CoroutineScope as LifecycleObserver2 names it: it owns a coroutine context. */
public interface ScopeProvider {
    Context2 getContext();
}
