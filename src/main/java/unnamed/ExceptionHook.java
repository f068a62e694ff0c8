package unnamed;

/**
 * kotlinx.coroutines.CoroutineExceptionHandler: a context element that handles an exception no
 * coroutine caught.
 */
public interface ExceptionHook {
    void handleException(Context2 context, Throwable exception) throws Exception;
}
