package unnamed;

/** kotlin.text.StringsKt under another name; see StringUtils. */
public final class TextOps extends StringUtils {
    private TextOps() {
    }
}
