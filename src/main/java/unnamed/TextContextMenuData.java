/*
 * Holds a list of text context menu components, with EMPTY as a shared instance over an empty
 * list.
 */
package unnamed;

import java.util.List;

public final class TextContextMenuData {

    public static final TextContextMenuData EMPTY = new TextContextMenuData(EmptyCollections.LIST);

    public final List components;

    public TextContextMenuData(List components) {
        this.components = components;
    }

    @Override
    public final String toString() {
        // Components are joined with a newline and a tab between them.
        return StringUtil.concat("TextContextMenuData(components=", TextJoiner.join(components, "\n\t", null, 56), ")");
    }

}
