package unnamed;

/** The node setters under another name; see {@link CompositionKeys}. */
public class Constants extends CompositionKeys {
    // The vertical alignments as this file's callers type them.
    public static final VerticalAlignment CENTER_VERTICALLY = new VerticalAlignment(0f);
    /** The key of a coroutine context's Job element (Job.Key). */
    public static final ElementKey JOB_KEY = Keys.JOB_KEY;

    protected Constants() {
    }
}
