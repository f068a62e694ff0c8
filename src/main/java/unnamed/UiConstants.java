package unnamed;

/** The node setters under another name; see {@link CompositionKeys}. */
public class UiConstants extends CompositionKeys {
    // The vertical alignments as this file's callers type them.
    public static final RowAlignment CENTER_VERTICALLY = new RowAlignment(0f);

    protected UiConstants() {
    }
}
