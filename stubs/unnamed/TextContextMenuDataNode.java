// Stand-in for Compose foundation's TextContextMenuDataNode: a traversable node that contributes
// its data (the menu's items) to the text context menu of its subtree.
package unnamed;

public class TextContextMenuDataNode extends ModifierNode {
    public static final String TraverseKey = "androidx.compose.foundation.text.contextmenu.data.TextContextMenuDataNode";

    public Object data;

    public TextContextMenuDataNode(Object data) {
        this.data = data;
    }

    public Object getTraverseKey() {
        return TraverseKey;
    }
}
