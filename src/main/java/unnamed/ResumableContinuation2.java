/*
 * Continuation job whose resumption is coordinated through an int decision field changed
 * atomically through Unsafe, where 0 is undecided, 1 means dispatch now and 2 marks it resumed
 * before the other side decided. afterCompletion simply forwards to resumeWith.
 */
package unnamed;

import sun.misc.Unsafe;

public final class ResumableContinuation2 extends ResumableJob {
    public static final long decisionOffset;
    private volatile int _decision$volatile;

    static {
        try {
            // The field offset is looked up once, so getIntVolatile and compareAndSwapInt can
            // address the volatile field directly.
            decisionOffset = UnsafeAccess.unsafe.objectFieldOffset(ResumableContinuation2.class.getDeclaredField("_decision$volatile"));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public ResumableContinuation2(Resumable continuation, Context2 context) {
        super(continuation, context);
    }

    @Override
    public final void afterCompletion(Object state) {
        resumeWith(state);
    }

    @Override
    public final void resumeWith(Object result) {
        Unsafe unsafe;
        long offset;
        // The loop runs until the swap from 0 to 2 succeeds or a non-zero value is seen; 1
        // dispatches the result as a success through the delegate's context, and any other value
        // reports a second resume.
        do {
            unsafe = UnsafeAccess.unsafe;
            offset = decisionOffset;
            int decision = unsafe.getIntVolatile(this, offset);
            if (decision != 0) {
                if (decision == 1) {
                    NodeChain.dispatchResume(SharedUtils.lazyContext(delegate), DebugTool.success(result));
                    return;
                }
                Log2.fail("Already resumed");
                return;
            }
            // 0 = undecided; mark as resumed before the suspending side decides
        } while (!unsafe.compareAndSwapInt(this, offset, 0, 2));
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
