package unnamed;

/** kotlin.text number parsing (StringsKt.toDoubleOrNull). */
public class NumberParsing {

    protected NumberParsing() {
    }

    /** The number the text spells, or null when it is not a valid number. */
    public static Double parseDoubleOrNull(String text) {
        return kotlin.text.StringsKt.toDoubleOrNull(text);
    }

    /** The spelling JsonReader uses (DoublesKt.toDoubleOrNull). */
    public static Double toDoubleOrNull(String text) {
        return parseDoubleOrNull(text);
    }
}
