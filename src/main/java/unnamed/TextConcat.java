package unnamed;

/** kotlin.text.StringsKt under another name; see StringUtils. */
public final class TextConcat extends StringUtils {
    private TextConcat() {
    }
}
