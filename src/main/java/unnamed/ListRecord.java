package unnamed;

/**
 * A snapshot list's state record: the list as one snapshot sees it, a count of all modifications
 * (iterators check it) and a count of structural ones (size changes).
 */
public final class ListRecord extends StateRecordBase {
    public SnapshotList list;
    public int modification;
    public int structuralChange;

    public ListRecord(long snapshotId, SnapshotList list) {
        super(snapshotId);
        this.list = list;
    }

    @Override
    public void assign(androidx.compose.runtime.snapshots.StateRecord value) {
        ListRecord other = (ListRecord) value;
        synchronized (ListWrapper.LOCK) {
            this.list = other.list;
            this.modification = other.modification;
            this.structuralChange = other.structuralChange;
        }
    }

    @Override
    public androidx.compose.runtime.snapshots.StateRecord create(long snapshotId) {
        return new ListRecord(snapshotId, list);
    }
}
