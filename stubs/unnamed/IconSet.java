// Stand-in for material-icons' Icons.Default holder under the name some screens use: the few icons
// they name, as the app's placeholder icons (see AppIcons).
package unnamed;

public final class IconSet {
    public static final IconImage DELETE = AppIcons.delete;
    public static final IconImage CONSTRAIN = new IconImage("Constrain", "M4,4 H9 V9 H4 Z M15,15 H20 V20 H15 Z M8,8 L16,16 L15,17 L7,9 Z");
    public static final IconImage BRING_IN = new IconImage("BringIn", "M4,11 H14 V7 L20,12 L14,17 V13 H4 Z");

    private IconSet() {
    }
}
