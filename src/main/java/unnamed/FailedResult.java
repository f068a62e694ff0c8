package unnamed;

/**
 * A failed coroutine result (kotlin.Result.Failure) under another name: resumeWith(new
 * FailedResult(t)) resumes with the exception t (see ResultFailure).
 */
public class FailedResult extends ResultFailure {

    public FailedResult(Throwable cause) {
        super(cause);
    }
}
