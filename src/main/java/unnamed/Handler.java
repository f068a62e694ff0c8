package unnamed;

/** A token paired with the kind of handling it gets; a Producer is built around it (files that import android.os.Handler mean that class instead). */
public class Handler {
    public final Token token;
    public final byte kind;

    public Handler(Token token, byte kind) {
        this.token = token;
        this.kind = kind;
    }
}
