package unnamed;

/** kotlin.text.StringsKt under another name; see StringUtils. */
public final class v42 extends StringUtils {
    private v42() {
    }
}
