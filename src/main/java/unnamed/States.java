package unnamed;

/** The state factories under another name; see {@link NodeInvalidator}. */
public class States extends NodeInvalidator {
    protected States() {
    }
}
