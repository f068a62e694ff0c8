/*
 * Builds every icon of the app from a name and SVG-style path data. Each shape string is used by
 * exactly one icon, so no two icons look alike. TOOL has its own smaller square (8 to 16), which
 * keeps it apart from SQUARE (5 to 19).
 */
package unnamed;

/**
 * The app's icons. The icon art isn't in the code: each is a plain placeholder, one solid shape of
 * its own, so that icons can be told apart.
 */
public final class AppIcons {
    /**
     * The arc ends at 11.99 and not at 12 because an arc whose end point equals its start draws
     * nothing. Going almost all the way round closes the circle.
     */
    private static final String DISC = "M12,4 A8,8 0 1,1 11.99,4 Z";
    private static final String SQUARE = "M5,5 H19 V19 H5 Z";
    private static final String TRIANGLE_LEFT = "M16,4 L6,12 L16,20 Z";
    private static final String TRIANGLE_UP = "M12,4 L20,19 L4,19 Z";
    private static final String DIAMOND = "M12,3 L21,12 L12,21 L3,12 Z";
    private static final String CROSS = "M10,4 H14 V10 H20 V14 H14 V20 H10 V14 H4 V10 H10 Z";
    private static final String BAR = "M4,10 H20 V14 H4 Z";
    private static final String COLUMN = "M10,4 H14 V20 H10 Z";
    /**
     * The inner circle is drawn the opposite way round (sweep flag 0, ending at 12.01), so it
     * leaves a hole under either fill rule.
     */
    private static final String RING = "M12,4 A8,8 0 1,1 11.99,4 Z M12,8 A4,4 0 1,0 12.01,8 Z";
    private static final String CORNER = "M4,4 H20 L4,20 Z";
    /**
     * The inner square runs against the outer one's direction, which leaves a hollow frame.
     */
    private static final String FRAME = "M4,4 H20 V20 H4 Z M8,8 V16 H16 V8 Z";
    private static final String STRIPES = "M4,5 H20 V8 H4 Z M4,11 H20 V14 H4 Z M4,17 H20 V20 H4 Z";
    /**
     * A single arc from (4,12) to (20,12), closed by Z, gives the upper half of a circle.
     */
    private static final String HALF = "M4,12 A8,8 0 0,1 20,12 Z";
    private static final String ARROW = "M4,12 L12,4 L20,12 H15 V20 H9 V12 Z";

    public static final IconImage back = new IconImage("Back", TRIANGLE_LEFT);
    public static final IconImage save = new IconImage("Save", SQUARE);
    public static final IconImage delete = new IconImage("Delete", CROSS);
    public static final IconImage close = new IconImage("Close", DIAMOND);
    public static final IconImage fitView = new IconImage("FitView", FRAME);
    public static final IconImage partsList = new IconImage("PartsList", STRIPES);
    public static final IconImage namedViews = new IconImage("NamedViews", RING);
    public static final IconImage SELECT = new IconImage("Select", ARROW);
    public static final IconImage DIMENSION = new IconImage("Dimension", BAR);
    public static final IconImage NOTE = new IconImage("Note", CORNER);
    public static final IconImage VIEWS = new IconImage("Views", TRIANGLE_UP);
    public static final IconImage SHEET = new IconImage("Sheet", COLUMN);
    public static final IconImage VISIBILITY = new IconImage("Visibility", DISC);
    /** A sketch tool's icon where the tool has none of its own. */
    public static final IconImage TOOL = new IconImage("Tool", "M8,8 H16 V16 H8 Z");
    public static final IconImage VISIBILITY_OFF = new IconImage("VisibilityOff", HALF);
}
