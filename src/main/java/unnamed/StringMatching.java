package unnamed;

/** kotlin.text.StringsKt under another name; see StringUtils. */
public final class StringMatching extends StringUtils {
    private StringMatching() {
    }
}
