package unnamed;

/** An HTTP response as the app keeps it: the status code and the body's bytes (empty when there is none). */
public class BinaryResult {
    public final int code;
    public final byte[] body;

    public BinaryResult(int code, byte[] body) {
        this.code = code;
        this.body = body;
    }
}
