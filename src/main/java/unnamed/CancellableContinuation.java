package unnamed;

/** kotlinx.coroutines.CancellableContinuation under the app's name (the real interface). */
public interface CancellableContinuation extends kotlinx.coroutines.CancellableContinuation<Object> {
}
