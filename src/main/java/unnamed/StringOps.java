package unnamed;

/** kotlin.text.StringsKt under another name; see StringUtils. */
public final class StringOps extends StringUtils {
    private StringOps() {
    }
}
