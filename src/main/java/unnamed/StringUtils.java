package unnamed;

import kotlin.text.StringsKt;

import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * kotlin.text.StringsKt under the app's names (blank checks, trimming, prefixes and suffixes,
 * searching, replacing, UTF-8 decoding). The other names of this holder extend it.
 */
public class StringUtils {
    protected StringUtils() {
    }

    // ---- blank, empty, trim ----

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean isEmpty(CharSequence text) {
        return text.length() == 0;
    }

    /** The text without leading and trailing whitespace. */
    public static String trim(String text) {
        return StringsKt.trim((CharSequence) text).toString();
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String trimEnd(String text, char c) {
        return StringsKt.trimEnd(text, new char[]{c});
    }

    public static List lines(CharSequence text) {
        return StringsKt.lines(text);
    }

    // ---- prefixes, suffixes, ranges ----

    public static String removePrefix(String text, String prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static String removeSuffix(String text, String suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    /** The text without the suffix (a file name without its extension). */
    public static String withSuffix(String text, String suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    /** The text without the suffix (a design's title from its file name), as withSuffix. */
    public static String appendSuffix(String text, String suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    public static CharSequence removeRange(CharSequence text, int start, int end) {
        return StringsKt.removeRange(text, start, end);
    }

    public static CharSequence replaceRange(CharSequence text, int start, int end, CharSequence replacement) {
        return StringsKt.replaceRange(text, start, end, replacement);
    }

    /** The number padded with leading zeros to the length (two-digit dates). */
    public static String padStart(String text, int length) {
        return StringsKt.padStart(text, length, '0');
    }

    public static String take(String text, int n) {
        return StringsKt.take(text, n);
    }

    // ---- comparisons ----

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** True when text has prefix at index. */
    public static boolean startsWithAt(int index, String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, index, ignoreCase);
    }

    public static boolean startsWith(int index, String text, String prefix, boolean ignoreCase) {
        return startsWithAt(index, text, prefix, ignoreCase);
    }

    public static boolean matchesAt(int index, String text, String prefix, boolean ignoreCase) {
        return startsWithAt(index, text, prefix, ignoreCase);
    }

    /** R8 spelling of startsWith. */
    public static boolean f0(String text, String prefix, boolean ignoreCase) {
        return startsWith(text, prefix, ignoreCase);
    }

    /** R8 spelling of endsWith. */
    public static boolean Z(String text, String suffix, boolean ignoreCase) {
        return endsWith(text, suffix, ignoreCase);
    }

    public static boolean equalsIgnoreCase(String a, String b) {
        return StringsKt.equals(a, b, true);
    }

    /** Same characters in both (either may be null). */
    public static boolean equals(CharSequence a, CharSequence b) {
        if (a == b) {
            return true;
        }
        if (a == null || b == null) {
            return false;
        }
        return a.toString().contentEquals(b);
    }

    // ---- searching ----

    public static boolean contains(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    public static boolean contains(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    public static boolean containsChar(String text, char c) {
        return text.indexOf(c) >= 0;
    }

    /** indexOf(c, start) of kotlin's indexOf$default (the mask leaves ignoreCase false). */
    public static int indexOf(String text, char c, int start, int mask) {
        return StringsKt.indexOf(text, c, start, false);
    }

    public static int indexOfAny(CharSequence text, char[] chars, int start, boolean ignoreCase) {
        return StringsKt.indexOfAny(text, chars, start, ignoreCase);
    }

    public static Character charAtOrNull(CharSequence text, int index) {
        return StringsKt.getOrNull(text, index);
    }

    public static Character charOrNull(CharSequence text, int index) {
        return StringsKt.getOrNull(text, index);
    }

    // ---- replacing, numbers, bytes ----

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** R8 spelling of replace. */
    public static String d0(String text, String oldValue, String newValue) {
        return replace(text, oldValue, newValue);
    }

    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static Integer toIntOrNull(String text, int radix) {
        return StringsKt.toIntOrNull(text, radix);
    }

    public static String decodeUtf8(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public static String decodeBytes(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /** R8 spelling of decodeToString. */
    public static String X(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /** R8 spelling of encodeToByteArray. */
    public static byte[] Y(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    // ---- string templates ----

    public static String concat(Object a, Object b) {
        return String.valueOf(a) + b;
    }

    public static String concat(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }

    public static String append(Object a, Object b) {
        return String.valueOf(a) + b;
    }

    /** label + a + mid + b + tail, e.g. a command's toString. */
    public static String join(String label, int a, String mid, int b, String tail) {
        return label + a + mid + b + tail;
    }

    /** The elements' strings joined with the separator (kotlin joinToString with its defaults). */
    public static String join(Iterable elements, CharSequence separator, Object unused, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(elements, separator, "", "", -1, "...", null);
    }
}
