// Stand-in for Compose material-icons' Icons under the app's name for it: the icons its toolbars
// show, the same vector icons as the short R8 holder sn0 has.
package unnamed;

public final class Icons {
    private Icons() {
    }

    /** Undo (Icons.AutoMirrored.Filled.Undo). */
    public static final xn0 UNDO = sn0.f;
    /** Redo (Icons.AutoMirrored.Filled.Redo). */
    public static final xn0 REDO = sn0.g;
    /** New (a plus, as Icons.Filled.Add). */
    public static final xn0 newIcon = sn0.T0;
    /** Open (a folder). */
    public static final xn0 openIcon = xn0.icon("Folder", "M2,5 H10 L12,7 H22 V19 H2 Z");
    /** Save and Save as (a floppy disk with its label cut out). */
    public static final xn0 saveIcon = xn0.icon("Save", "M4,3 H17 L21,7 V21 H4 Z M7,5 V9 H15 V5 Z");
    /** Versions (a clock face: the saved history). */
    public static final xn0 versionsIcon = xn0.icon("History", "M12,3 A9,9 0 1,1 11.99,3 Z M12,5 A7,7 0 1,0 12.01,5 Z M11,7 H13 V12 H16 V14 H11 Z");
    /** Settings (the same ring with notches as sn0's). */
    public static final xn0 settingsIcon = sn0.b1;
    /** Help (the same as sn0's). */
    public static final xn0 helpIcon = sn0.m;
    /** Menu (three bars). */
    public static final xn0 menuIcon = xn0.icon("Menu", "M3,6 H21 V8 H3 Z M3,11 H21 V13 H3 Z M3,16 H21 V18 H3 Z");
    /** Close (a cross, the same as sn0's). */
    public static final xn0 closeIcon = sn0.O0;
    /** Fit in view (four corner brackets). */
    public static final xn0 fitIcon = xn0.icon("FitScreen", "M3,3 H9 V5 H5 V9 H3 Z M15,3 H21 V9 H19 V5 H15 Z M3,15 H5 V19 H9 V21 H3 Z M19,15 H21 V21 H15 V19 H19 Z");
    /** Options (three dots in a column, as Icons.Filled.MoreVert). */
    public static final xn0 optionsIcon = xn0.icon("MoreVert", "M11,4 H13 V6 H11 Z M11,11 H13 V13 H11 Z M11,18 H13 V20 H11 Z");
}
