package unnamed;

/** kotlin.text.StringsKt under another name; see StringUtils. */
public final class StringReplace extends StringUtils {
    private StringReplace() {
    }
}
