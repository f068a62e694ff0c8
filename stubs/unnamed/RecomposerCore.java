// Stand-in for the part of Compose runtime's Recomposer that its snapshot-apply observer touches:
// the state lock, the state (a MutableStateFlow of LifecycleState), the set of states changed since
// the last recomposition (snapshotInvalidations), and deriveStateLocked (createContinuation), which
// hands back the parked work-loop continuation once there is work, to be resumed outside the lock.
// The app's compositions run on the real runtime Recomposer; this copy is what the merged lambda
// (DispatchLambda2 kind 25) was written against.
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class RecomposerCore {
    public final Object lock = new Object();
    public final MutableStateFlow<LifecycleState> state = StateFlowKt.MutableStateFlow(LifecycleState.Inactive);
    public final ObjectSet pending = new ObjectSet();
    /** The work loop parked while waiting for work (null while it runs). */
    public AwaitingTask awaiting;

    /** Called under lock: with work pending and a parked loop, returns that loop (and forgets it). */
    public Object createContinuation() {
        if (state.getValue().compareTo(LifecycleState.Idle) < 0 || pending.isEmpty()) {
            return null;
        }
        state.setValue(LifecycleState.PendingWork);
        AwaitingTask parked = awaiting;
        awaiting = null;
        return parked;
    }
}
