package unnamed;

/** A node of a chain that owns the children attached to it, in order. */
public class ChainNode {
    public final java.util.ArrayList children;

    public ChainNode(java.util.ArrayList children) {
        this.children = children;
    }
}
