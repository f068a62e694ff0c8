// Stand-in for the runner's merged block (SuspendTaskLambda's last kind runs it in the runner's
// context); its body is a library internal that is not here, so running it throws.
package unnamed;

public final class RunnerTaskLambda extends SuspendLambdaBase {
    public final ScopedRunner runner;

    public RunnerTaskLambda(ScopedRunner runner, CoroutineBody completion) {
        super(2, completion);
        this.runner = runner;
    }

    @Override
    public CoroutineBody create(CoroutineBody completion, Object receiver) {
        return new RunnerTaskLambda(runner, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        throw new UnsupportedOperationException("The runner's block (a library internal) is not available");
    }
}
