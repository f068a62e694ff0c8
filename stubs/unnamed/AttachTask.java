// Stand-in for the coroutine Compose foundation's magnifier node launches when it is attached
// (kind 0): for ever, wait for the next draw signal, then let the magnifier refresh its content
// (the frame it shows is the one just drawn). It ends when the node's scope is cancelled.
package unnamed;

public final class AttachTask implements BinaryLambda {
    public final ViewDrawNode node;
    public final Object continuation;
    public final byte kind;

    public AttachTask(ViewDrawNode node, Object continuation, byte kind) {
        this.node = node;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object continuation) {
        if (kind != 0) {
            throw new IllegalStateException("No attach task of kind " + kind);
        }
        return new Loop(node, (kotlin.coroutines.Continuation<Object>) continuation).run(null);
    }

    static final class Loop implements Continuation {
        final ViewDrawNode node;
        final kotlin.coroutines.Continuation<Object> outer;

        Loop(ViewDrawNode node, kotlin.coroutines.Continuation<Object> outer) {
            this.node = node;
            this.outer = outer;
        }

        Object run(Object signal) {
            while (true) {
                if (signal != null) {
                    Renderer renderer = node.renderer;
                    if (renderer != null) {
                        ((RendererImpl) renderer).updateContent();
                    }
                }
                CompletableTask channel = node.animationJob;
                if (channel == null) {
                    return kotlin.Unit.INSTANCE;
                }
                signal = channel.receive(this);
                if (signal == cv.COROUTINE_SUSPENDED) {
                    return signal;
                }
            }
        }

        @Override
        public Context2 getContext() {
            return CoroutineBridge.wrap(outer.getContext());
        }

        @Override
        public void resumeWith(Object result) {
            if (result instanceof kotlin.Result.Failure || result instanceof ResultFailure) {
                outer.resumeWith(result);
                return;
            }
            Object done = run(result);
            if (done != cv.COROUTINE_SUSPENDED) {
                outer.resumeWith(done);
            }
        }
    }
}
