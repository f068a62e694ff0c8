// Stand-in for kotlinx.coroutines' SharingCommand as the shareIn/stateIn lambda (SuspendTaskLambda
// kind 9) reads it: START collects upstream, STOP does nothing, STOP_AND_RESET_REPLAY_CACHE resets.
package unnamed;

public enum ShareCommand {
    START,
    STOP,
    STOP_AND_RESET_REPLAY_CACHE
}
