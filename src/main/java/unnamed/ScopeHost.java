package unnamed;

/**
 * Something with a body that runs in a scope of its own (SuspendBlock kind 10 runs it inside
 * coroutineScope, so the kind returns only when everything the body launched has finished).
 */
public interface ScopeHost {
    /** The body: suspends through continuation; returns its result or COROUTINE_SUSPENDED. */
    Object runIn(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.Continuation<Object> continuation);
}
