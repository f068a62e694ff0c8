package unnamed;

/** The state factories under another name; see {@link NodeInvalidator}. */
public class DerivedStates extends NodeInvalidator {
    protected DerivedStates() {
    }
}
