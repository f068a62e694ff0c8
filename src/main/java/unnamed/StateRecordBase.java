package unnamed;

/**
 * A snapshot state record (the runtime's StateRecord) that the app's own state objects chain:
 * records are stamped with the snapshot id they were written in. Subclasses give assign and
 * create(long); create() stamps the copy with the current snapshot's id.
 */
public abstract class StateRecordBase extends androidx.compose.runtime.snapshots.StateRecord {
    protected StateRecordBase(long snapshotId) {
        super(snapshotId);
    }

    @Override
    public androidx.compose.runtime.snapshots.StateRecord create() {
        return create(androidx.compose.runtime.snapshots.Snapshot.Companion.getCurrent().getSnapshotId());
    }
}
