package unnamed;

/**
 * A keyed marker: new Fonts(kind) is a coroutine-context key (ComposeElement's key). It also holds
 * the composer's empty-slot sentinel under EMPTY_SLOT / EMPTY (see {@link EmptySlot}).
 */
public class Fonts implements ElementKey {
    public static final EmptySentinel EMPTY_SLOT = EmptySentinel.INSTANCE;
    public static final EmptySentinel EMPTY = EmptySentinel.INSTANCE;

    /**
     * Text selection adjustments (Compose's SelectionAdjustment) as Log3 values: DEFAULT is None
     * (the dragged end moves by character), ALT is Word; a plain mouse press starts with standard.
     */
    public static final Log3 DEFAULT = new Log3(0);
    public static final Log3 ALT = new Log3(2);
    public static final Log3 standard = DEFAULT;

    /** TextForegroundStyle.Unspecified: a text style that sets neither colour nor brush. */
    public static final FontFamilyHolder UNSPECIFIED = FontFamilyHolder.UNSPECIFIED;

    public final byte kind;

    public Fonts(byte kind) {
        this.kind = kind;
    }

    /** okio's ByteString.encodeUtf8 (HttpHeaders' token tables). */
    public static wj n(String text) {
        return wj.encodeUtf8(text);
    }
}
