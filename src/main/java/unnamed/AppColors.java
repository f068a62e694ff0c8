package unnamed;

/** The app's colours under the names its sheets use; see {@link Palette}. */
public class AppColors extends Palette {
    public static final long MENU_SURFACE = C_PANEL;
    public static final long surface = C_PANEL;
    public static final long ON_SURFACE = C_TEXT;
    public static final long content = C_TEXT;
    public static final long textColor = C_TEXT;
    public static final long muted = C_TEXT_SECONDARY;
    public static final long secondaryButton = C_SECONDARY;

    protected AppColors() {
    }
}
