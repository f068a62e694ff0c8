package unnamed;

/** The state factories under another name; see {@link NodeInvalidator}. */
public class StateUtils extends NodeInvalidator {
    protected StateUtils() {
    }
}
