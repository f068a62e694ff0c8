package unnamed;

/** A snapshot-backed mutable state that tells its mutation policy (SnapshotMutableState). */
public interface SnapshotStateHolder extends MutableState, androidx.compose.runtime.snapshots.SnapshotMutableState<Object> {
    @Override
    MutationPolicy getPolicy();
}
