package unnamed;

/** kotlin.text.StringsKt under another name; see StringUtils. */
public final class TextHelpers extends StringUtils {
    private TextHelpers() {
    }
}
