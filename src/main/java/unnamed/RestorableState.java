package unnamed;

/**
 * A node whose on-screen state can be restored from a coroutine once it becomes active again
 * (SuspendBlock kind 3, launched when an ActivatableNode gains focus).
 */
public interface RestorableState {
    /** Brings this node's state back to what the screen should show now. */
    void restoreState();

    /** The suspend entry SuspendBlock calls; it completes without suspending. */
    static Object restore(RestorableState state, Object continuation) {
        state.restoreState();
        return kotlin.Unit.INSTANCE;
    }
}
