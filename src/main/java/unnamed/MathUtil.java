package unnamed;

/** The node updater / ranges / result helpers under another name; see {@link Results}. */
public class MathUtil extends Results {
    protected MathUtil() {
    }

    /** The step between the key hash and the modifier of a layout node (see {@link Results#O}). */
    public static void commit(Object composer) {
        O(composer);
    }
}
