package unnamed;

/** The node setters under another name; see {@link CompositionKeys}. */
public class UiNodes extends CompositionKeys {
    /** ComposeUiNode.Companion: callers only null-check it before reading the setters. */
    public static final UiNodes companion = new UiNodes();

    protected UiNodes() {
    }
}
