// Stand-in for the Compose UI modifier node that a NodeFactory node (NodeState) delegates to (as
// DelegatingNode.delegate does): a node of its own whose work is a handler, a lambda that calls
// back into the delegating node. It is attached and detached with that node.
package unnamed;

public class HolderNode extends ModifierNode {
    /** The callback into the delegating node. */
    public Mapper handler;

    public HolderNode() {
    }
}
