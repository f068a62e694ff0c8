package unnamed;

/**
 * A loop inside awaitPointerEventScope, as a continuation: every Main-pass frame goes to handle, then
 * it waits for the next, until the pointer job is cancelled, which ends the block with that failure
 * (onEnd runs first). start returns the suspension marker.
 */
abstract class PointerFrameLoop implements Continuation {
    CoroutineScope2 scope;
    kotlin.coroutines.Continuation<Object> outer;

    abstract void handle(InputFrame frame);

    /** Runs when the loop ends with the pointer job's failure. */
    void onEnd() {
    }

    final Object start(CoroutineScope2 scope, kotlin.coroutines.Continuation<Object> outer) {
        this.scope = scope;
        this.outer = outer;
        return loop(null);
    }

    private Object loop(Object frame) {
        while (true) {
            if (frame instanceof InputFrame) {
                handle((InputFrame) frame);
            }
            frame = this.scope.awaitPointerEvent(vi1.Main, this);
            if (frame == cv.COROUTINE_SUSPENDED) {
                return frame;
            }
        }
    }

    @Override
    public final Context2 getContext() {
        return CoroutineBridge.wrap(this.outer.getContext());
    }

    @Override
    public final void resumeWith(Object result) {
        if (result instanceof kotlin.Result.Failure || result instanceof ResultFailure) {
            onEnd();
            this.outer.resumeWith(result);
            return;
        }
        loop(result);
    }
}
