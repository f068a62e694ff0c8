package unnamed;

/**
 * Base of the app's own snapshot state objects (the runtime's StateObjectImpl): a subclass keeps
 * its record chain (getFirstRecord/setFirstRecord) and says how concurrent writes merge; the
 * runtime reads and prepends records through the StateObject methods, which map onto these.
 */
public abstract class StateObjectBase extends androidx.compose.runtime.snapshots.StateObjectImpl implements StateObject {
    public abstract StateRecordBase getFirstRecord();

    public abstract void setFirstRecord(StateRecordBase value);

    /** The merged record of two concurrent writes, or null when they conflict. */
    public abstract StateRecordBase mergeRecords(StateRecordBase previous, StateRecordBase current, StateRecordBase applied);

    @Override
    public final androidx.compose.runtime.snapshots.StateRecord getFirstStateRecord() {
        return getFirstRecord();
    }

    @Override
    public final void prependStateRecord(androidx.compose.runtime.snapshots.StateRecord value) {
        // The runtime links value.next to the old first record before prepending.
        setFirstRecord((StateRecordBase) value);
    }

    @Override
    public final androidx.compose.runtime.snapshots.StateRecord mergeRecords(androidx.compose.runtime.snapshots.StateRecord previous,
            androidx.compose.runtime.snapshots.StateRecord current, androidx.compose.runtime.snapshots.StateRecord applied) {
        return mergeRecords((StateRecordBase) previous, (StateRecordBase) current, (StateRecordBase) applied);
    }
}
