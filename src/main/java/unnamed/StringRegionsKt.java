package unnamed;

/** kotlin.text.StringsKt under another name; see StringUtils. */
public final class StringRegionsKt extends StringUtils {
    private StringRegionsKt() {
    }
}
