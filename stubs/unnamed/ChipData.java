// Stand-in for Compose foundation's TextContextMenuComponent: one entry of a text context menu's
// data (text items, classification items).
package unnamed;

public interface ChipData {
}
