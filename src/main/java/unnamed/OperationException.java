package unnamed;

/** A kernel operation that failed; the message is shown to the user as it is. */
public class OperationException extends RuntimeException {

    public OperationException(String message) {
        super(message);
    }

    /** The int is the constructor's default-argument mask; the message is always given. */
    public OperationException(String message, int defaults) {
        super(message);
    }
}
