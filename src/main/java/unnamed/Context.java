package unnamed;

/**
 * A coroutine context (kotlin.coroutines.CoroutineContext) under another of the app's names.
 * Context2 extends it, so a Context2 goes wherever a Context is asked for. Files that import
 * android.content.Context mean that class instead.
 */
public interface Context extends ContextMap {
}
