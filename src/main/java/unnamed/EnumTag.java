package unnamed;

import java.util.concurrent.CancellationException;

/**
 * A cancellation with a fixed message (Compose's platform-optimized cancellation exceptions, such
 * as "Mutation interrupted" and "Pointer input was reset"). It carries no stack trace, since it
 * only reports a normal cancellation.
 */
public class EnumTag extends CancellationException {
    public final byte kind;

    public EnumTag(String message, byte kind) {
        super(message);
        this.kind = kind;
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
