package unnamed;

/**
 * kotlinx.coroutines.CancellableContinuation as something to cancel; STATE_OFFSET is the offset of
 * the state field a dispatched continuation keeps (DispatchedContinuation._state).
 */
public interface CancellableTask {
    long STATE_OFFSET = Offsets.STATE;

    /** Cancels with cause (null: a plain cancellation); false when it had already completed. */
    boolean cancel(Throwable cause);

    /** Holds the offset, found by name so that this type does not depend on that class compiling. */
    final class Offsets {
        static final long STATE;

        static {
            long offset;
            try {
                offset = UnsafeAccess.UNSAFE.objectFieldOffset(Class.forName("unnamed.DispatchedContinuation").getDeclaredField("_state"));
            } catch (ReflectiveOperationException | LinkageError e) {
                offset = -1L;
            }
            STATE = offset;
        }

        private Offsets() {
        }
    }
}
