package unnamed;

/** The app's colours under the names its menus, dialogs and bars use; see {@link Palette}. */
public class SpanStyle extends Palette {
    /** An icon's tint when it has one of its own, and when it doesn't. */
    public static final long PRIMARY = C_ACCENT;
    public static final long SECONDARY = C_TEXT_SECONDARY;
    public static final long ENABLED = C_TEXT;
    public static final long DISABLED = C_DISABLED;
    public static final long muted = C_TEXT_SECONDARY;
    public static final long onSelected = C_ON_ACCENT;
    public static final long menuTint = C_TEXT_SECONDARY;
    public static final long barTint = C_TEXT;
    public static final long fitTint = C_ACCENT;
    /** Slider colours left to the slider's own defaults. */
    public static final long NONE = ColorValue.UNSPECIFIED;
    public static final long colorPrimary = C_FIELD;
    public static final long colorText = C_TEXT;
    public static final long colorBackground = C_SECONDARY;
    public static final long colorAccent = C_ACCENT;
    public static final long colorOnAccent = C_ON_ACCENT;
    /** Dialog button labels: confirming (i), dismissing (f) and leaving without saving (k). */
    public static final long i = C_ACCENT;
    public static final long f = C_TEXT_SECONDARY;
    public static final long k = C_ERROR;

    protected SpanStyle() {
    }
}
