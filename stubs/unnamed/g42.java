// Stand-in for the Compose runtime's StateRecord under its R8 name: a record of a snapshot state
// object. It is a real androidx StateRecord, so the snapshot system can hold it; a(source) copies
// another record's value into this one and b(id) makes a copy for a snapshot id.
package unnamed;

import androidx.compose.runtime.snapshots.StateRecord;

public abstract class g42 extends StateRecord {
    public g42(long snapshotId) {
        super(snapshotId);
    }

    public abstract void a(g42 source);

    public abstract g42 b(long snapshotId);

    @Override
    public final void assign(StateRecord value) {
        a((g42) value);
    }

    @Override
    public final StateRecord create() {
        return b(getSnapshotId$runtime());
    }

    @Override
    public final StateRecord create(long snapshotId) {
        return b(snapshotId);
    }
}
