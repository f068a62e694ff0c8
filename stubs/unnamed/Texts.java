// Stand-in for Compose material3's TextKt.Text under the name Texts (see TextRenderer2), merged by
// R8 with kotlin.text's isBlank and string concatenation.
package unnamed;

public class Texts extends TextRenderer2 {
    public static boolean isBlank(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static String concat(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static String concat(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }
}
