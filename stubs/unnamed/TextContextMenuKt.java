// Stand-in for Compose foundation's TextContextMenu(provider, data): the menu is shown by the
// platform's floating text toolbar (the action mode of TextActionModeCallback), so nothing is
// composed in place.
package unnamed;

public final class TextContextMenuKt {
    private TextContextMenuKt() {
    }

    public static void TextContextMenu(Object provider, Object data, Object composer, int changed) {
    }
}
