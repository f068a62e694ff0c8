package unnamed;

/**
 * An R8 name that stands for two things: the type of Composer.Empty (cq.a, the empty-slot
 * sentinel, which implements it) and, as a static holder in okio's Base64 tables, the
 * ByteString companion whose n is encodeUtf8.
 */
public interface ll1 {
    /** ByteString.encodeUtf8(text). */
    static wj n(String text) {
        return wj.encodeUtf8(text);
    }
}
