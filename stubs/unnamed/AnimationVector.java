// Stand-in for Compose animation-core's AnimationVector, which R8 merged with the snapshot
// StateRecord base of the animation's float state (FloatStateRecord): a record stamped with a
// snapshot id that copies itself (assign/create), and, used as a velocity vector, reset() zeroes
// it.
package unnamed;

public abstract class AnimationVector extends StateRecordBase implements Node {
    protected AnimationVector(long snapshotId) {
        super(snapshotId);
    }

    protected AnimationVector() {
        super(androidx.compose.runtime.snapshots.Snapshot.Companion.getCurrent().getSnapshotId());
    }

    /** Copies the other record's values into this one. */
    public abstract void assign(AnimationVector other);

    /** A copy stamped with the given snapshot id. */
    @Override
    public abstract AnimationVector create(long snapshotId);

    @Override
    public final void assign(androidx.compose.runtime.snapshots.StateRecord value) {
        assign((AnimationVector) value);
    }

    /** Sets every component to zero; a record without components has nothing to clear. */
    public void reset() {
    }
}
