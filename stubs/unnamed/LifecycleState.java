// Stand-in for androidx.compose.runtime.Recomposer.State as the app's copy of the recomposer names it:
// the recomposer's states in order (ShutDown lowest, PendingWork highest).
package unnamed;

public enum LifecycleState {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork
}
