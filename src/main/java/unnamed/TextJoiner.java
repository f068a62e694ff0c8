package unnamed;

/** kotlin.text.StringsKt under another name; see StringUtils. */
public final class TextJoiner extends StringUtils {
    private TextJoiner() {
    }
}
