package unnamed;

/** A step couldn't be built; the message is shown to the user. */
public class ModelException extends RuntimeException {
    public final int code;

    public ModelException(String message, int code) {
        super(message);
        this.code = code;
    }
}
