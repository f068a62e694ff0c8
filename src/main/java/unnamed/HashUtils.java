package unnamed;

/** Data-class and string-template helpers under another name; see StringFormat. */
public final class HashUtils extends StringFormat {
    private HashUtils() {
    }
}
