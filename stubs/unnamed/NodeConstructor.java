// Stand-in for Compose UI's LayoutNode.Constructor: the factory the composer calls in createNode.
// It makes TreeNode objects, which are a Frame, a LayoutNode and a TreeNode at once (the three
// names of one type in the callers). It is a ValueFactory too, the type the design screen keeps it
// under.
package unnamed;

public final class NodeConstructor extends ValueFactory implements Action2, kt0, CompositionHook {
    public static final NodeConstructor INSTANCE = new NodeConstructor();

    private NodeConstructor() {
        super((byte) -1);
    }

    @Override
    public Object invoke() {
        return new TreeNode();
    }
}
