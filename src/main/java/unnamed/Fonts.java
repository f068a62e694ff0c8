package unnamed;

/**
 * A keyed marker: new Fonts(kind) is a coroutine-context key (ComposeElement's key). It also holds
 * the composer's empty-slot sentinel under EMPTY_SLOT / EMPTY (see {@link EmptySlot}).
 */
public class Fonts implements ElementKey {
    public static final EmptySentinel EMPTY_SLOT = EmptySentinel.INSTANCE;
    public static final EmptySentinel EMPTY = EmptySentinel.INSTANCE;

    public final byte kind;

    public Fonts(byte kind) {
        this.kind = kind;
    }

    /** okio's ByteString.encodeUtf8 (HttpHeaders' token tables). */
    public static wj n(String text) {
        return wj.encodeUtf8(text);
    }
}
