package unnamed;

/** An exception thrown by a job's completion handler (kotlinx CompletionHandlerException). */
public class CompletionFailure extends RuntimeException {

    public CompletionFailure(String message, Throwable cause) {
        super(message, cause);
    }
}
