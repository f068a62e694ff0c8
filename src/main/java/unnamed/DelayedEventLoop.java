package unnamed;

/**
 * kotlinx.coroutines.EventLoopImplBase: an event loop that can be completed; once _isCompleted is
 * COMPLETED_STATE no delayed task is scheduled into it (DelayedTask reads it by offset).
 */
public class DelayedEventLoop extends EventLoop {
    public static final int COMPLETED_STATE = 1;
    public static final long COMPLETED_OFFSET;

    static {
        try {
            COMPLETED_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(DelayedEventLoop.class.getDeclaredField("_isCompleted"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private volatile int _isCompleted;

    public final boolean isCompleted() {
        return _isCompleted == COMPLETED_STATE;
    }

    @Override
    public void shutdown() {
        _isCompleted = COMPLETED_STATE;
    }
}
