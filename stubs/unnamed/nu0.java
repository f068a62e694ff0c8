// Stand-in for Compose UI's LayoutNode.Companion under its R8 name (W = the node constructor).
package unnamed;

public final class nu0 {
    public static final NodeConstructor W = NodeConstructor.INSTANCE;

    private nu0() {
    }
}
