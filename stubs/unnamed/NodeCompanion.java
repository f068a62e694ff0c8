// Stand-in for Compose UI's ComposeUiNode.Companion (NodeCompanion.instance): the holder of the
// node constructor and the four node property setters the layout code applies when it emits a node.
package unnamed;

public final class NodeCompanion {
    public static final NodeCompanion instance = new NodeCompanion();

    /** ComposeUiNode.Constructor: makes the layout node a reusable-node emission creates. */
    public final NodeConstructor constructor = LayoutNodes.factory;
    /** SetMeasurePolicy, SetResolvedCompositionLocals, SetCompositeKeyHash and SetModifier. */
    public final NodeLambda setMeasurePolicy = CompositionKeys.setMeasurePolicy;
    public final NodeLambda setLocalMap = CompositionKeys.setLocalMap;
    public final NodeLambda setKeyHash = CompositionKeys.setKeyHash;
    public final NodeLambda setModifier = CompositionKeys.setModifier;

    private NodeCompanion() {
    }
}
