package unnamed;

/** The runtime's global snapshot seen as a {@link Trigger}. */
public final class RootSnapshot extends SnapshotHandle {
    RootSnapshot(androidx.compose.runtime.snapshots.Snapshot real) {
        super(real);
    }
}
