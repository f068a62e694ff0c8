package unnamed;

/** SnapshotMutationPolicy under the app's name: when two values of a state count as the same. */
public interface MutationPolicy extends androidx.compose.runtime.SnapshotMutationPolicy<Object> {
}
