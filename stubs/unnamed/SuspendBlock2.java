// Stand-in for Compose foundation's MutatorMutex.mutate(priority, block) as a coroutine body run in
// coroutineScope: the new mutation takes the mutex's slot (cancelling a running one of no higher
// priority), waits for the mutex, runs block while holding it, then clears its slot and unlocks.
package unnamed;

public final class SuspendBlock2 extends SuspendLambdaBase {
    public final UserInputMode priority;
    public final MutatorMutex mutex;
    /** A suspend () -> result (kotlin Function1 taking the continuation) or a CoroutineBody. */
    public final Object block;
    private Object scope;
    private int step;
    private MutatorPriority entry;

    public SuspendBlock2(UserInputMode priority, MutatorMutex mutex, Object block, Object completion) {
        super(2, (CoroutineBody) completion);
        this.priority = priority;
        this.mutex = mutex;
        this.block = block;
    }

    @Override
    public CoroutineBody create(CoroutineBody completion, Object receiver) {
        SuspendBlock2 run = new SuspendBlock2(priority, mutex, block, completion);
        run.scope = receiver;
        return run;
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
        switch (step) {
            case 0: {
                Results.throwOnFailure(result);
                kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) ((kotlinx.coroutines.CoroutineScope) scope).getCoroutineContext()
                        .get(kotlinx.coroutines.Job.Key);
                if (job == null) {
                    throw new IllegalStateException("The scope of a mutation has no Job");
                }
                entry = new MutatorPriority(priority, CoroutineBridge.job(job));
                // Throws CancellationException when a mutation of higher priority is running.
                mutex.mutate(entry);
                step = 1;
                Object locked = mutex.mutex.lock(null, continuation());
                if (locked == suspended) {
                    return suspended;
                }
                result = locked;
            }
            // fall through: the mutex is held
            case 1: {
                Results.throwOnFailure(result);
                step = 2;
                Object value;
                try {
                    value = runBlock();
                } catch (Throwable failure) {
                    release();
                    throw failure;
                }
                if (value == suspended) {
                    return suspended;
                }
                release();
                return value;
            }
            case 2:
                try {
                    Results.throwOnFailure(result);
                } finally {
                    release();
                }
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    @SuppressWarnings("unchecked")
    private Object runBlock() {
        if (block instanceof CoroutineBody) {
            return CoroutineBody.start((CoroutineBody) block, scope, continuation());
        }
        return ((kotlin.jvm.functions.Function1<Object, Object>) block).invoke(continuation());
    }

    /** The mutation's slot is cleared unless a newer one took it; then the mutex is unlocked. */
    private void release() {
        mutex.currentMutator.compareAndSet(entry, null);
        mutex.mutex.unlock(null);
    }
}
