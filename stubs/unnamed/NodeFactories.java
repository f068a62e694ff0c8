// Stand-in for Compose UI's LayoutNode.Companion under another name: the node constructor.
package unnamed;

public final class NodeFactories {
    public static final NodeConstructor CONSTRUCTOR = NodeConstructor.INSTANCE;
    public static final NodeConstructor FACTORY = NodeConstructor.INSTANCE;
    public static final NodeConstructor factory = NodeConstructor.INSTANCE;
    public static final NodeConstructor LAYOUT_NODE = NodeConstructor.INSTANCE;

    private NodeFactories() {
    }
}
