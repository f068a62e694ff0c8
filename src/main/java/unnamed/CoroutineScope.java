package unnamed;

/** kotlinx.coroutines.CoroutineScope under the app's name; a bv. */
public interface CoroutineScope extends bv {
    /** The scope's coroutine context. */
    default Context2 currentContext() {
        return getCoroutineContext();
    }
}
