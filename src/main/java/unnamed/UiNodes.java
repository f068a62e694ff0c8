package unnamed;

/** The node setters under another name; see {@link CompositionKeys}. */
public class UiNodes extends CompositionKeys {
    protected UiNodes() {
    }
}
