// Stand-in for Compose UI's LayoutNode.requireOwner(): the owner view a layout node is attached to.
package unnamed;

public final class NodeTracker {
    private NodeTracker() {
    }

    public static AndroidComposeView requireOwner(Frame node) {
        AndroidComposeView owner = node.owner;
        if (owner == null) {
            throw new IllegalStateException("LayoutNode should be attached to an owner");
        }
        return owner;
    }
}
