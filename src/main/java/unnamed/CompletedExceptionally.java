package unnamed;

/**
 * kotlinx.coroutines.CompletedExceptionally: the state of a coroutine that failed, with whether
 * the failure has been handled (read and set atomically through HANDLED_OFFSET).
 */
public class CompletedExceptionally {
    public static final long HANDLED_OFFSET;

    static {
        try {
            HANDLED_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(CompletedExceptionally.class.getDeclaredField("_handled"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public final Throwable cause;
    /** The cause under its R8 name. */
    public final Throwable a;
    private volatile int _handled;

    public CompletedExceptionally(Throwable cause, boolean handled) {
        this.cause = cause;
        this.a = cause;
        this._handled = handled ? 1 : 0;
    }

    public CompletedExceptionally(Throwable cause) {
        this(cause, false);
    }

    public final boolean getHandled() {
        return _handled == 1;
    }

    /** Marks the failure handled; true only for the call that did it. */
    public final boolean makeHandled() {
        return UnsafeAccess.UNSAFE.compareAndSwapInt(this, HANDLED_OFFSET, 0, 1);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + cause + "]";
    }
}
