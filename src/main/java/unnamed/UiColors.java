package unnamed;

/** The app's colours under the names its design panels use; see {@link Palette}. */
public class UiColors extends Palette {
    public static final long BACKGROUND = C_BACKGROUND;
    public static final long MENU = C_PANEL;
    /** The grip of a resizable panel. */
    public static final long HANDLE = C_DISABLED;

    protected UiColors() {
    }
}
