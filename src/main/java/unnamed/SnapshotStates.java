package unnamed;

/** The state factories under another name; see {@link NodeInvalidator}. */
public class SnapshotStates extends NodeInvalidator {
    protected SnapshotStates() {
    }
}
