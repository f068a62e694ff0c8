package unnamed;

/** Data-class hash helpers under another name; see StringFormat. */
public final class PlainStringFromAnnotatedString extends StringFormat {
    private PlainStringFromAnnotatedString() {
    }

    /** (acc + hash(value)) * mult. */
    public static int hashWith(int acc, int mult, Object value) {
        return hashString(acc, mult, value);
    }
}
