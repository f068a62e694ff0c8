package unnamed;

/**
 * Suspend bodies launched for a prefetch request (TaskRunner kind 2 launches kind 2 while the
 * request is active). No body is known for a kind yet, so running one says which kind is missing.
 */
public final class PrefetchSuspend implements BinaryLambda {
    public final PrefetchTask task;
    public final Object continuation;
    public final byte kind;

    public PrefetchSuspend(PrefetchTask task, Object continuation, byte kind) {
        this.task = task;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object cont) {
        throw new UnsupportedOperationException("PrefetchSuspend kind " + kind + " has no body here");
    }
}
