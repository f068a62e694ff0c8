package unnamed;

/** kotlin.text.StringsKt under another name; see StringUtils. */
public final class StringUtil extends StringUtils {
    private StringUtil() {
    }
}
