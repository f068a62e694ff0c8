package unnamed;

/** The state factories under another name; see {@link NodeInvalidator}. */
public class MutableStateOf extends NodeInvalidator {
    protected MutableStateOf() {
    }
}
