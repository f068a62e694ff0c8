package unnamed;

/**
 * Completion handler that resumes one continuation with the state read from l().N(). A
 * CompletedExceptionally state resumes it with ResultKt.m of that state's field a; any other state
 * resumes it with yd2.N of the state.
 */
public final class ContinuationResumer extends CompletionBase {
    public final CancellableContinuationImpl continuation;

    public ContinuationResumer(CancellableContinuationImpl continuation) {
        this.continuation = continuation;
    }

    @Override
    public final boolean m() {
        return false;
    }

    @Override
    public final void n(Throwable cause) {
        Object state = l().N();
        boolean z = state instanceof CompletedExceptionally;
        CancellableContinuation cancellableContinuation = this.continuation;
        if (z) {
            cancellableContinuation.resumeWith(ResultKt.m(((CompletedExceptionally) state).a));
        } else {
            cancellableContinuation.resumeWith(yd2.N(state));
        }
    }
}
