// Stand-in for Compose foundation's TextContextMenuSeparator: the divider entry of a text context
// menu's item list.
package unnamed;

public final class MenuDivider implements MenuEntry {
    public static final MenuDivider INSTANCE = new MenuDivider();

    private MenuDivider() {
    }

    @Override
    public String toString() {
        return "TextContextMenuSeparator";
    }
}
