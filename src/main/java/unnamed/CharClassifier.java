package unnamed;

/** kotlin.text.CharsKt character classes. */
public class CharClassifier {

    protected CharClassifier() {
    }

    /** Kotlin's isWhitespace: Java whitespace or a space separator (no-break spaces too). */
    public static boolean isWhitespace(char ch) {
        return kotlin.text.CharsKt.isWhitespace(ch);
    }
}
