// Stand-in for Compose material-icons' Icons (the filled set) under its short R8 name: the icons
// the app's menus and rows show. The icon art isn't in the code; each is a plain placeholder
// shape of its own (24 by 24 viewport), so that icons can be told apart.
package unnamed;

public final class sn0 {
    /** Undo (a hook arrow to the left). */
    public static final xn0 f = xn0.icon("Undo", "M4,10 L10,4 V8 H15 A5,5 0 0,1 15,18 H9 V15 H15 A2,2 0 0,0 15,11 H10 V16 Z");
    /** Redo (a hook arrow to the right). */
    public static final xn0 g = xn0.icon("Redo", "M20,10 L14,4 V8 H9 A5,5 0 0,0 9,18 H15 V15 H9 A2,2 0 0,1 9,11 H14 V16 Z");
    /** Exit (a door with an arrow). */
    public static final xn0 j = xn0.icon("ExitToApp", "M4,4 H12 V7 H7 V17 H12 V20 H4 Z M13,8 L18,12 L13,16 V13 H9 V11 H13 Z");
    /** Help (a ring with a question mark's dot). */
    public static final xn0 m = xn0.icon("Help", "M12,3 A9,9 0 1,1 11.99,3 Z M12,6 A6,6 0 1,0 12.01,6 Z M11,15 H13 V17 H11 Z M11,8 H13 V13 H11 Z");
    /** Forward (a chevron to the right). */
    public static final xn0 W = xn0.icon("ArrowForward", "M8,4 L16,12 L8,20 L6,18 L12,12 L6,6 Z");
    /** Add (a plus). */
    public static final xn0 T0 = xn0.icon("Add", "M11,4 H13 V11 H20 V13 H13 V20 H11 V13 H4 V11 H11 Z");
    /** Settings (a ring with notches). */
    public static final xn0 b1 = xn0.icon("Settings", "M10,2 H14 V5 A7,7 0 0,1 19,10 H22 V14 H19 A7,7 0 0,1 14,19 V22 H10 V19 A7,7 0 0,1 5,14 H2 V10 H5 A7,7 0 0,1 10,5 Z M12,9 A3,3 0 1,0 12.01,9 Z");
    /** Delete / remove (a cross). */
    public static final xn0 O0 = xn0.icon("Close", "M6,4 L12,10 L18,4 L20,6 L14,12 L20,18 L18,20 L12,14 L6,20 L4,18 L10,12 L4,6 Z");
    /** Visible (an open eye). */
    public static final xn0 W0 = xn0.icon("Visibility", "M2,12 A11,8 0 0,1 22,12 A11,8 0 0,1 2,12 Z M12,9 A3,3 0 1,0 12.01,9 Z");
    /** Hidden (an eye struck through). */
    public static final xn0 V0 = xn0.icon("VisibilityOff", "M2,12 A11,8 0 0,1 22,12 A11,8 0 0,1 2,12 Z M4,3 L21,20 L20,21 L3,4 Z");

    private sn0() {
    }
}
