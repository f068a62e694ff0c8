package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * A coroutine body that keeps a PlaybackController in step with a SyncRequest, chosen by kind:
 * 1 follows the play state (start / pause), 2 follows the position (seek). Each collects its state
 * flow until the scope is cancelled.
 */
public final class SyncJob implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SyncRequest request;
    public final PlaybackController controller;
    public final qt continuation;
    public final byte kind;

    public SyncJob(SyncRequest request, PlaybackController controller, qt continuation, byte kind) {
        this.request = request;
        this.controller = controller;
        this.continuation = continuation;
        this.kind = kind;
    }

    /** invoke(scope, continuation): the collect call is the body's last step, so its result is the body's. */
    @Override
    public Object invoke(Object scope, Object continuation) {
        kotlin.coroutines.Continuation cont = (kotlin.coroutines.Continuation) continuation;
        PlaybackController controller = this.controller;
        if (this.kind == 1) {
            FlowCollector follow = (value, c) -> {
                if (((Boolean) value).booleanValue()) {
                    controller.start();
                } else {
                    controller.pause();
                }
                return kotlin.Unit.INSTANCE;
            };
            return this.request.playing.collect(follow, cont);
        }
        FlowCollector follow = (value, c) -> {
            controller.seek(((Long) value).longValue());
            return kotlin.Unit.INSTANCE;
        };
        return this.request.positionNanos.collect(follow, cont);
    }
}
