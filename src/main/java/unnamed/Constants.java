package unnamed;

/** The node setters under another name; see {@link CompositionKeys}. */
public class Constants extends CompositionKeys {
    protected Constants() {
    }
}
