package unnamed;

/**
 * rememberComposableLambda under the app's names: returns the composable lambda remembered at this
 * call site (one {@link Applier} per site), updated to the given block, so the lambda's identity
 * is stable across recompositions and only a changed block invalidates its callers.
 * ComposableLambdas and pk2 are the same holder.
 */
public class ContextOps {
    protected ContextOps() {
    }

    public static Applier rememberComposableLambda(int key, boolean tracked, Object block, Object composer) {
        UiComposer c = UiComposer.of(composer);
        Object remembered = c.rememberedValue();
        Applier lambda;
        if (remembered instanceof Applier && ((Applier) remembered).real != null) {
            lambda = (Applier) remembered;
            lambda.update(block);
        } else {
            lambda = new Applier(key, tracked, block);
            c.updateRememberedValue(lambda);
        }
        return lambda;
    }

    public static Applier rememberComposableLambda(int key, Object block, Object composer) {
        return rememberComposableLambda(key, true, block, composer);
    }

    public static Applier composableLambda(int key, Object block, Object composer) {
        return rememberComposableLambda(key, true, block, composer);
    }

    public static Applier rememberComposable(int key, Object block, Object composer) {
        return rememberComposableLambda(key, true, block, composer);
    }

    public static Applier lambda(int key, Object block, Object composer) {
        return rememberComposableLambda(key, true, block, composer);
    }

    public static Applier remember(int key, Object block, Object composer) {
        return rememberComposableLambda(key, true, block, composer);
    }

    public static Applier rememberLambda(int key, Object block, Object composer) {
        return rememberComposableLambda(key, true, block, composer);
    }

    /** R8 spelling. */
    public static Applier E(int key, Object block, Object composer) {
        return rememberComposableLambda(key, true, block, composer);
    }

    /** A composable lambda that is not remembered (composableLambdaInstance). */
    public static Applier composableLambdaInstance(int key, boolean tracked, Object block) {
        return new Applier(key, tracked, block);
    }

    /**
     * A suspend point that never resumes by itself (kotlinx awaitCancellation): the caller stays
     * suspended until its job is cancelled. Returns COROUTINE_SUSPENDED.
     */
    public static Object suspendHere(kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.DelayKt.awaitCancellation(continuation);
    }
}
