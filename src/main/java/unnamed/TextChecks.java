package unnamed;

/** Check helpers under another name; see Log2. */
public final class TextChecks extends Log2 {
    private TextChecks() {
        super((byte) -1);
    }

    /** True when the text has a character that is not whitespace (kotlin isNotBlank). */
    public static boolean hasText(String text) {
        return !kotlin.text.StringsKt.isBlank(text);
    }
}
