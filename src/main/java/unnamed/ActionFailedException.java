package unnamed;

/** A kernel operation that failed; the message is shown to the user as it is. */
public class ActionFailedException extends RuntimeException {

    public ActionFailedException(String message) {
        super(message);
    }

    /** The int is the constructor's default-argument mask; the message is always given. */
    public ActionFailedException(String message, int defaults) {
        super(message);
    }
}
