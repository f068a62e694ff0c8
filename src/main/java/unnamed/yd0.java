package unnamed;

/** The node updater / ranges / result helpers under another name; see {@link Results}. */
public class yd0 extends Results {
    protected yd0() {
    }
}
