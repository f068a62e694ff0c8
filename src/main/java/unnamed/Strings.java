package unnamed;

/** kotlin.text.StringsKt under another name; see StringUtils. */
public final class Strings extends StringUtils {
    private Strings() {
    }
}
