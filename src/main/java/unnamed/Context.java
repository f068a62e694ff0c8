package unnamed;

/**
 * A coroutine context (kotlin.coroutines.CoroutineContext) under another of the app's names; see
 * Context2. Files that import android.content.Context mean that class instead.
 */
public interface Context extends Context2 {
}
