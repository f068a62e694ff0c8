package unnamed;

/** A kernel operation that failed (DispatchLambda's replace face): a ModelException under the name that task throws it by. */
public class ActionFailedException extends ModelException {

    /** The int is the constructor's default-argument mask; the message is always given. */
    public ActionFailedException(String message, int defaults) {
        super(message, 0);
    }
}
