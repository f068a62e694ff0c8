package unnamed;

/** The app's colours under their R8 names; see {@link Palette}. */
public class ee1 extends Palette {
    /** A button's or option's container, and a selected option's. */
    public static final long a = C_FIELD;
    public static final long d = C_ACCENT_LIGHT;
    /** The side bar's background. */
    public static final long b = C_BACKGROUND;
    /** Text and icons: normal (e), secondary (f), dimmed (g), accent (i, j, m). */
    public static final long e = C_TEXT;
    public static final long f = C_TEXT_SECONDARY;
    public static final long g = C_HINT;
    public static final long i = C_ACCENT;
    public static final long j = C_ACCENT;
    public static final long m = C_ACCENT;

    protected ee1() {
    }
}
