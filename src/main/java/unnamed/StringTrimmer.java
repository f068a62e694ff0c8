package unnamed;

/** kotlin.text.StringsKt under another name; see StringUtils. */
public final class StringTrimmer extends StringUtils {
    private StringTrimmer() {
    }
}
