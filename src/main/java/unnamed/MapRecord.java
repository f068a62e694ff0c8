package unnamed;

/** A snapshot map's state record: the map as one snapshot sees it and a count of its modifications. */
public final class MapRecord extends StateRecordBase {
    public MapEditState map;
    public int modification;

    public MapRecord(long snapshotId, MapEditState map) {
        super(snapshotId);
        this.map = map;
    }

    @Override
    public void assign(androidx.compose.runtime.snapshots.StateRecord value) {
        MapRecord other = (MapRecord) value;
        synchronized (CharUtils.lock) {
            this.map = other.map;
            this.modification = other.modification;
        }
    }

    @Override
    public androidx.compose.runtime.snapshots.StateRecord create(long snapshotId) {
        return new MapRecord(snapshotId, map);
    }
}
