package unnamed;

/**
 * kotlin.coroutines.jvm.internal.SuspendLambda as the Kotlin coroutine bodies name it
 * (LaunchTaskCoroutine, DesignTaskCoroutine): a suspend block of the given arity, written as a
 * CoroutineBody; the body overrides create(completion, receiver) and invokeSuspend.
 */
public abstract class SuspendLambdaBase extends CoroutineBody {
    private final int arity;

    public SuspendLambdaBase(int arity, CoroutineBody completion) {
        super(completion);
        this.arity = arity;
    }

    public final int getArity() {
        return arity;
    }
}
