// Stand-in for the semantics property keys Compose UI's traversal ordering reads: FLAG is
// IsTraversalGroup (the node's children are ordered as one group), TRAVERSAL_INDEX the index a node
// declares to move it in that order (0 when none).
package unnamed;

public final class SemanticKeys {
    public static final SemanticsKey FLAG = SemanticsBlock.IS_TRAVERSAL_GROUP;
    public static final SemanticsKey TRAVERSAL_INDEX = new SemanticsKey("TraversalIndex");

    private SemanticKeys() {
    }
}
