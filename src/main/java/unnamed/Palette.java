package unnamed;

/**
 * The app's colours (packed Compose colours) under the names its screens use; SpanStyle, ee1,
 * AppColors and UiColors are the same palette under other names. A light scheme: dark text on
 * white panels, blue for the accent (as ColorPalette's action colour), red for errors.
 */
public class Palette {
    // The scheme.
    static final long C_ACCENT = ColorValue.fromArgb(0xff1565c0);
    static final long C_ON_ACCENT = ColorValue.fromArgb(0xffffffff);
    static final long C_TEXT = ColorValue.fromArgb(0xff212121);
    static final long C_TEXT_SECONDARY = ColorValue.fromArgb(0xff616161);
    static final long C_HINT = ColorValue.fromArgb(0xff757575);
    static final long C_DISABLED = ColorValue.fromArgb(0xffbdbdbd);
    static final long C_PANEL = ColorValue.fromArgb(0xffffffff);
    static final long C_BACKGROUND = ColorValue.fromArgb(0xfff5f5f5);
    static final long C_FIELD = ColorValue.fromArgb(0xffeeeeee);
    static final long C_SECONDARY = ColorValue.fromArgb(0xffe0e0e0);
    static final long C_ACCENT_LIGHT = ColorValue.fromArgb(0xffbbdefb);
    static final long C_SELECTED = ColorValue.fromArgb(0xffe3f2fd);
    static final long C_ERROR = ColorValue.fromArgb(0xffc62828);

    public static final long ACCENT = C_ACCENT;
    public static final long accent = C_ACCENT;
    public static final long HIGHLIGHT = C_ACCENT;
    public static final long cursor = C_ACCENT;
    public static final long ON_ACCENT = C_ON_ACCENT;
    public static final long onAccent = C_ON_ACCENT;
    public static final long accentMuted = C_ACCENT_LIGHT;
    public static final long SELECTED_ROW = C_SELECTED;

    public static final long TEXT = C_TEXT;
    public static final long text = C_TEXT;
    public static final long TEXT_PRIMARY = C_TEXT;
    public static final long PRIMARY_TEXT = C_TEXT;
    public static final long textPrimary = C_TEXT;
    public static final long DEFAULT = C_TEXT;
    public static final long LABEL = C_TEXT;
    public static final long FOREGROUND = C_TEXT;
    public static final long READOUT_TEXT = C_TEXT;
    public static final long TEXT_SECONDARY = C_TEXT_SECONDARY;
    public static final long SECONDARY_TEXT = C_TEXT_SECONDARY;
    public static final long textSecondary = C_TEXT_SECONDARY;
    public static final long MUTED = C_TEXT_SECONDARY;
    public static final long TEXT_MUTED = C_TEXT_SECONDARY;
    public static final long iconTint = C_TEXT_SECONDARY;
    public static final long HINT = C_HINT;
    public static final long TEXT_DISABLED = C_DISABLED;

    public static final long PANEL = C_PANEL;
    public static final long panelBackground = C_PANEL;
    public static final long SURFACE = C_PANEL;
    public static final long menuBackground = C_PANEL;
    public static final long raisedBackground = C_PANEL;
    public static final long CARD_BACKGROUND = C_BACKGROUND;
    public static final long FIELD_BACKGROUND = C_FIELD;
    public static final long fieldBackground = C_FIELD;
    public static final long chipBackground = C_FIELD;
    public static final long FILL = C_BACKGROUND;
    public static final long STROKE = C_DISABLED;
    public static final long outline = C_DISABLED;
    public static final long secondary = C_SECONDARY;
    public static final long onSecondary = C_TEXT;
    public static final long ERROR = C_ERROR;

    /** The shape a field's background fills once the field is clipped to its rounded shape. */
    public static final CornerShape fieldShape = CornerShape.RECTANGLE;

    // Drawing on the model and sketch.
    public static final long ORIGIN_MARK = ColorValue.fromArgb(0xff424242);
    public static final long SYMBOL = ColorValue.fromArgb(0xff1e88e5);
    /** Sculpt overlays: the masked area and the area under the brush (translucent). */
    public static final long maskOverlay = ColorValue.fromArgb(0x80fb8c00);
    public static final long brushHighlight = ColorValue.fromArgb(0x801e88e5);
    /** The ends of the intensity scale of a painted cell. */
    public static final long low = ColorValue.fromArgb(0xff1e88e5);
    public static final long high = ColorValue.fromArgb(0xffe53935);
    /** Page dots: the current one and the others. */
    public static final long fullColor = C_ACCENT;
    public static final long freeColor = C_DISABLED;

    protected Palette() {
    }

    /**
     * The placed sizes panel's button content: Set (the sizes typed become dimensions), padded as
     * the other filled buttons' labels are (TextRenderer kind 16).
     */
    public static final Object placeContent = new TextRenderer("Set", (byte) 16);
    /** The placed sizes panel's close icon: the sizes are left free. */
    public static final Object dropIcon = new Buttons.IconContent(MatGlyphs.CLOSE, "Close");
}
