package unnamed;

/** The node setters under another name; see {@link CompositionKeys}. */
public class LayoutConstants extends CompositionKeys {
    protected LayoutConstants() {
    }
}
