// Stand-in for the two LaunchedEffect blocks Compose UI's WrappedComposition starts on its owner view
// (jk2, kinds 0 and 1: the accessibility and content-capture bounds-update loops). The owner view
// stand-in (m4) keeps no accessibility or content-capture nodes, so each loop has no updates to
// send: it waits until the effect leaves the composition.
package unnamed;

public final class jk2 extends Continuation2 implements BinaryLambda {
    public final kk2 owner;
    public final byte which;
    private int label;

    public jk2(kk2 owner, qt continuation, byte which) {
        super(2, continuation);
        this.owner = owner;
        this.which = which;
    }

    @Override
    public final qt o(qt completion, Object receiver) {
        return new jk2(owner, completion, which);
    }

    @Override
    public final Object q(Object result) {
        Results.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object waited = kotlinx.coroutines.DelayKt.awaitCancellation(this);
            if (waited == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return waited;
            }
        }
        return Unit.INSTANCE;
    }
}
