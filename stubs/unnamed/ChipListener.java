// Stand-in for Compose foundation's TextContextMenuSession: the open text context menu as its items'
// onClick and the menu's provider see it (ChipTextData.callback gets it when an item is clicked).
package unnamed;

public interface ChipListener {
    /** Closes the open menu. */
    void close();
}
