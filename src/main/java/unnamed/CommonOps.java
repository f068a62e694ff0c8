package unnamed;

/** Data-class and string-template helpers under another name; see StringFormat. */
public final class CommonOps extends StringFormat {
    private CommonOps() {
    }
}
