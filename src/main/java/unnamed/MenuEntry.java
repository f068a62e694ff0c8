package unnamed;

/** An entry of a menu: an item with a label, or a divider (MenuDivider). */
public interface MenuEntry {
}
