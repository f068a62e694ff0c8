package unnamed;

/** A snapshot state object (the runtime's StateObject) as the app's code names it. */
public interface StateObject extends androidx.compose.runtime.snapshots.StateObject {
}
