/*
 * Writes a range into the target's state, disabling it first, then hands the updated state to the
 * owner's handler if one is set.
 */
package unnamed;

public final class StateUpdateAction implements Action2 {

    public final StateTarget target;
    public final long start;
    public final long end;
    public final StateOwner owner;

    public StateUpdateAction(StateTarget stateTarget, long j, long j2, StateOwner stateOwner) {
        this.target = stateTarget;
        this.start = j;
        this.end = j2;
        this.owner = stateOwner;
    }

    @Override
    public final Object execute() {
        StateTarget stateTarget = this.target;
        stateTarget.getState().enabled = false;
        stateTarget.getState().start = this.start;
        stateTarget.getState().end = this.end;
        // The handler is read after the writes, so it receives the new start and end; with no
        // handler the writes still apply.
        ValueCallback callback = this.owner.handler.get();
        if (callback != null) {
            callback.invoke(stateTarget.getState());
        }
        return Unit.INSTANCE;
    }
}
