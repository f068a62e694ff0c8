package unnamed;

/**
 * What a recomposer's job completion handler updates under the recomposer's lock: the failure that
 * closed it and its lifecycle state (a flow of LifecycleState, ShutDown at the end).
 */
public final class RecomposerState {
    public final Object lock = new Object();
    public Throwable failure;
    public final y32 state = new y32(LifecycleState.Idle);
}
