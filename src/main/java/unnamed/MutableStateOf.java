package unnamed;

/** The state factories under another name; see {@link NodeInvalidator}. */
public class MutableStateOf extends NodeInvalidator {
    protected MutableStateOf() {
    }

    /** invalidateSemantics for a node: its semantics are read again (a focus change). */
    public static void invalidate(ModifierNode node) {
        node.invalidateSemantics();
    }
}
