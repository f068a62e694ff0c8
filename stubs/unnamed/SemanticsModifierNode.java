// Stand-in for Compose UI's SemanticsModifierNode: a modifier node that adds semantics properties to
// its layout node's configuration, and may merge or clear its descendants' semantics.
package unnamed;

public interface SemanticsModifierNode {
    void applySemantics(SemanticsConfig config);

    default boolean getShouldMergeDescendantSemantics() {
        return false;
    }

    default boolean getShouldClearDescendantSemantics() {
        return false;
    }
}
