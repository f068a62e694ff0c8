package unnamed;

/** The node setters under another name; see {@link CompositionKeys}. */
public class LayoutConstants extends CompositionKeys {
    // The vertical alignments as this file's callers type them.
    public static final VerticalAlign CENTER_VERTICALLY = new VerticalAlign(0f);

    protected LayoutConstants() {
    }
}
