package unnamed;

/** ModelException under the name DispatchTask2 throws it by: a kernel operation that failed; the message is shown to the user as it is. */
public class OperationException extends ModelException {

    public OperationException(String message) {
        super(message, 0);
    }

    /** The int is the constructor's default-argument mask; the message is always given. */
    public OperationException(String message, int defaults) {
        super(message, 0);
    }
}
