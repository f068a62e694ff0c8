package unnamed;

/** A snapshot state record under another name; see {@link StateRecordBase}. */
public abstract class StateRecord extends StateRecordBase {
    protected StateRecord(long snapshotId) {
        super(snapshotId);
    }
}
