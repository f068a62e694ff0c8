package unnamed;

/** kotlin.text.StringsKt under another name; see StringUtils. */
public final class TextMatching extends StringUtils {
    private TextMatching() {
    }
}
