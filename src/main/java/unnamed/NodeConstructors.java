package unnamed;

/** The layout-node factory (ComposeUiNode.Constructor) as some files name it. */
public final class NodeConstructors {
    public static final NodeConstructor layoutNode = NodeConstructor.INSTANCE;

    private NodeConstructors() {
    }
}
