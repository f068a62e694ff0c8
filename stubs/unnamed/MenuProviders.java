// Stand-in for Compose foundation's text context menu provider key: the traverse key the menu's
// filter nodes are found under among a node's ancestors.
package unnamed;

public final class MenuProviders {
    public static final String KEY = TextContextMenuDataNode.TraverseKey;

    private MenuProviders() {
    }
}
