/*
 * Holds a scope and a pair of boolean state flags. isActive is true while either flag is set, and
 * reset clears only the second flag. runSuspend wraps this controller in a StartFlag and a
 * PresenterTask and runs them inside a coroutineScope block.
 */
package unnamed;

public final class PrefetchController {
    public mk job;
    public final d81 scope;
    public final FlagPair isRunning;
    // The continuation StartFlag suspends on while the tooltip is shown (a kotlinx one, not an mk).
    public kotlinx.coroutines.CancellableContinuation<?> continuation;

    public PrefetchController(d81 scope) {
        this.scope = scope;
        this.isRunning = new FlagPair(Boolean.FALSE);
    }

    public final void reset() {
        this.isRunning.second.setValue(false);
    }

    /**
     * @return true if either flag is set.
     */
    public final boolean isActive() {
        FlagPair flags = this.isRunning;
        if (((Boolean) flags.first.getValue()).booleanValue() || ((Boolean) flags.second.getValue()).booleanValue()) {
            return true;
        }
        return false;
    }

    public final Object runSuspend(UserInputMode userInputMode, Continuation2 continuation) {
        StartFlag lineNumberStartFlag = new StartFlag(this, null);
        PresenterTask presenterTask = new PresenterTask(this, lineNumberStartFlag, userInputMode, null);
        d81 flowMutexImpl = this.scope;
        flowMutexImpl.getClass();
        Object l = CharUtils.coroutineScope(new SuspendBlock2(userInputMode, flowMutexImpl, presenterTask, null), continuation);
        // Returns the suspension marker unchanged so the caller suspends too; otherwise it returns
        // the unit value.
        if (l == CoroutineState.COROUTINE_SUSPENDED) {
            return l;
        }
        return ve2.a;
    }
}
