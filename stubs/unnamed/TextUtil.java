// Stand-in for kotlin.text's hex digit helper: the value of a hex digit, or -1.
package unnamed;

public final class TextUtil {
    private TextUtil() {
    }

    public static int parseHexDigit(char c) {
        return Character.digit(c, 16);
    }
}
