package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/** R8 name of kotlin.text.StringsKt: the string helpers under their one-letter names. */
public class o42 {

    protected o42() {
    }

    /** removeSuffix: the text without the given ending, when it has it. */
    public static String A0(String text, String suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    /** split on any of the delimiter characters */
    public static List<String> D0(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** substringAfter(delimiter), the whole text when the delimiter is missing */
    public static String F0(String text, String delimiter) {
        return StringsKt.substringAfter(text, delimiter, text);
    }

    /** take(n) */
    public static String K0(String text, int n) {
        return StringsKt.take(text, n);
    }

    /** trim */
    public static CharSequence L0(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** isBlank */
    public static boolean s0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** padStart with '0' to at least length characters */
    public static String w0(String text, int length) {
        return StringsKt.padStart(text, length, '0');
    }
}
