package unnamed;

/** The node updater / ranges / result helpers under another name; see {@link Results}. */
public class NodeUpdates extends Results {
    protected NodeUpdates() {
    }
}
