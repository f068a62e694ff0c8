// Stand-in for Compose UI's LayoutNode.Constructor: the factory the composer calls in createNode.
// It makes TreeNode objects, which are a Frame, a LayoutNode and a TreeNode at once (the three
// names of one type in the callers).
package unnamed;

public final class NodeConstructor implements Action2, kt0 {
    public static final NodeConstructor INSTANCE = new NodeConstructor();

    private NodeConstructor() {
    }

    @Override
    public Object invoke() {
        return new TreeNode();
    }
}
