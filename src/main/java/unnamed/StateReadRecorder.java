package unnamed;

/**
 * The read observer a change tracker (SlotTableWrapper) hands out for one key: every state object
 * read while it observes is queued as "this state belongs to key"; the tracker files the pairs in
 * its keyed store on the next applyPending, so a later write to the state finds the key.
 */
public final class StateReadRecorder implements kh0 {
    public final SlotTableWrapper tracker;
    public final ChangeKey key;

    public StateReadRecorder(SlotTableWrapper tracker, ChangeKey key) {
        this.tracker = tracker;
        this.key = key;
    }

    @Override
    public Object invoke(Object state) {
        tracker.pending.add(new ValueWithSource(state, key));
        return Unit.INSTANCE;
    }
}
