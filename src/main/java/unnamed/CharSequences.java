package unnamed;

import kotlin.text.StringsKt;

/** kotlin.text helpers for single characters of a text. */
public class CharSequences {

    protected CharSequences() {
    }

    /** The character at index, or null outside the text (getOrNull). */
    public static Character charAtOrNull(CharSequence text, int index) {
        return StringsKt.getOrNull(text, index);
    }

    /** The first character; throws NoSuchElementException for an empty text. */
    public static char firstChar(CharSequence text) {
        return StringsKt.first(text);
    }
}
