// Stand-in for Compose UI's LayoutNode.Companion under its R8 name (W = the node constructor).
package unnamed;

public final class nu0 {
    public static final NodeConstructor W = NodeConstructor.INSTANCE;

    /** A layout node's modifier node chain (nodes), which merged semantics walks go through. */
    public y81 J;

    /** LayoutNode.owner: the owner view the node is attached to (read as Modifier3); null when detached. */
    public Modifier3 r;

    private nu0() {
    }
}
