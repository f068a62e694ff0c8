// Stand-in for an R8-merged holder (Globals): the platform's common key mapping the text field
// falls back to, the array copy range check of kotlin's copyInto, and DelegatableNode's
// requireLayoutNode.
package unnamed;

public final class Globals {
    /** The common key mapping (no platform-specific bindings beyond the defaults). */
    public static final KeyMappingRef commonKeyMapping = new KeyMappingRef(EditAction.class);

    private Globals() {
    }

    /** Throws unless end lies within an array of the given size. */
    public static void checkCopyRange(int end, int size) {
        if (end > size) {
            throw new IndexOutOfBoundsException("toIndex (" + end + ") is greater than size (" + size + ").");
        }
    }

    /** The layout node a modifier node belongs to. */
    public static Frame nodeOf(ModifierNode node) {
        return node.requireLayoutNode();
    }
}
