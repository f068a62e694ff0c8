package unnamed;

/** Data-class and string-template helpers under another name; see StringFormat. */
public final class HashCodes extends StringFormat {
    private HashCodes() {
    }
}
