package unnamed;

import java.util.List;

/** kotlin.collections list helpers under another name; see ListBuilder. */
public final class Utils extends ListBuilder {
    private Utils() {
    }

    /** Read-only list of the elements in order (kotlin listOf(vararg)). */
    public static List toList(Object[] elements) {
        return listOf(elements);
    }

    /** invalidateSemantics for a node (Compose UI's DelegatableNode): its semantics are read again. */
    public static void notifyChanged(ModifierNode node) {
        node.invalidateSemantics();
    }
}
