// Stand-in for Compose foundation's TextContextMenuSeparator: the entry of a text context menu's
// data that draws a divider between groups of items.
package unnamed;

public final class IconData implements ChipData {
    public static final IconData INSTANCE = new IconData();

    private IconData() {
    }

    @Override
    public String toString() {
        return "TextContextMenuSeparator";
    }
}
