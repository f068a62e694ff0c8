package unnamed;

/** The node updater / ranges / result helpers under another name; see {@link Results}. */
public class RuntimeSupport extends Results {
    protected RuntimeSupport() {
    }
}
