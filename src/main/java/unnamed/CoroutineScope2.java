package unnamed;

/**
 * Compose UI's PointerEventHandlerCoroutine: the receiver and completion of one
 * awaitPointerEventScope block of a SuspendingPointerInputNode. The block waits for a pass with
 * awaitPointerEvent; the node resumes it with the frame of that pass (pendingContinuation) and
 * drops it from its awaiting list when the block ends.
 */
public final class CoroutineScope2 implements Continuation, Density {
    public final SuspendingPointerInputNode node;
    /** The caller of awaitPointerEventScope, resumed with the block's result. */
    public final mk completion;
    /** The wait of the block for a frame, or null while the block runs. */
    public mk pendingContinuation;
    public vi1 awaitedPass = vi1.Main;

    public CoroutineScope2(SuspendingPointerInputNode node, mk completion) {
        this.node = node;
        this.completion = completion;
    }

    @Override
    public Context2 getContext() {
        return CoroutineBridge.wrap(completion.getContext());
    }

    /** The block ended (value or failure): forget this handler and hand the result on. */
    @Override
    public void resumeWith(Object result) {
        synchronized (node.awaitingLock) {
            node.awaiting.remove(this);
        }
        completion.f(result);
    }

    /** Suspends until the node dispatches a frame in pass; resumes with that InputFrame. */
    public final Object awaitPointerEvent(vi1 pass, Continuation continuation) {
        mk wait = new mk(1, CoroutineIntrinsics.intercepted(continuation));
        wait.t();
        awaitedPass = pass;
        pendingContinuation = wait;
        return wait.s();
    }

    /** awaitPointerEvent for a Kotlin body (a CoroutineBody) or a continuation. */
    public final Object awaitEvent(vi1 pass, Object continuation) {
        return awaitPointerEvent(pass, CoroutineBridge.continuation(CoroutineBody.of(continuation)));
    }

    /** awaitPointerEvent for the Main pass. */
    public final Object awaitPointerEvent(Continuation continuation) {
        return awaitPointerEvent(vi1.Main, continuation);
    }

    public final InputFrame getCurrentEvent() {
        return node.currentEvent;
    }

    /** The packed IntSize of the node, as the last frame gave it. */
    public final long getSize() {
        return node.eventTime;
    }

    /** The caller was cancelled: the waiting block is cancelled with it. */
    public final void cancel(Throwable cause) {
        mk wait = pendingContinuation;
        pendingContinuation = null;
        if (wait != null) {
            wait.l(cause);
        }
    }

    @Override
    public float getDensity() {
        return node.getDensity();
    }

    @Override
    public float getFontScale() {
        return node.getFontScale();
    }
}
