package unnamed;

/** Data-class and string-template helpers under another name; see StringFormat. */
public final class DoubleSupport extends StringFormat {
    private DoubleSupport() {
    }
}
