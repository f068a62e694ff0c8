package unnamed;

/** kotlin.text.StringsKt under another name; see StringUtils. */
public final class StringSearch extends StringUtils {
    private StringSearch() {
    }
}
