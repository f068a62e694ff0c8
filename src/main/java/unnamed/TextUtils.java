package unnamed;

/** kotlin.text.StringsKt under another name; see StringUtils. */
public final class TextUtils extends StringUtils {
    private TextUtils() {
    }
}
