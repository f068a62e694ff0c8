// Stand-in for material-icons' Icons.Default holder under the name some screens use: the few icons
// they name, as the app's placeholder icons (see AppIcons).
package unnamed;

public final class IconSet {
    public static final IconImage DELETE = AppIcons.delete;
    public static final IconImage CONSTRAIN = new IconImage("Constrain", "M4,4 H9 V9 H4 Z M15,15 H20 V20 H15 Z M8,8 L16,16 L15,17 L7,9 Z");
    public static final IconImage BRING_IN = new IconImage("BringIn", "M4,11 H14 V7 L20,12 L14,17 V13 H4 Z");

    public static final IconImage CHANGE = new IconImage("Change", "M4,17 L14,7 L17,10 L7,20 H4 Z M15,6 L17,4 L20,7 L18,9 Z");
    public static final IconImage COPY_MOVE = new IconImage("CopyMove", "M4,4 H14 V14 H4 Z M10,10 H20 V20 H10 Z");

    private IconSet() {
    }
}
