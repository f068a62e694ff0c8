// Stand-in for Compose UI's TraversableNode as the drag-and-drop nodes use it: a modifier node that
// is found by walking the layout tree for nodes with the same traverse key. It remembers the child
// it last handed an event to (lastChild) and what that child answered (lastState).
package unnamed;

public abstract class TraversableNode extends ModifierNode {
    public TraversableNode lastChild;
    public Object lastState;

    /** Nodes with an equal key are visited together; by default, nodes of the same class. */
    public Object traverseKey() {
        return getClass();
    }
}
