// Stand-in for Compose material3's DropdownMenu under the name DropdownMenus (see Menus).
package unnamed;

public class DropdownMenus extends Menus {
}
