// Stand-in for Compose UI's word segment finder (WordSegmentFinder over a WordIterator): word
// boundaries of a text, found with java.text.BreakIterator. A word is a run that holds a letter or
// digit; punctuation and spaces between words belong to no segment.
package unnamed;

import java.text.BreakIterator;

public final class WordSegmentSource {
    public static final int DONE = -1;

    public final CharSequence text;
    public final byte kind;
    private final String words;
    private final BreakIterator iterator;

    /** text is what offsets refer to; wordText is the text the words are found in (the same text). */
    public WordSegmentSource(CharSequence text, CharSequence wordText, byte kind) {
        this.text = text;
        this.kind = kind;
        this.words = (wordText != null ? wordText : text).toString();
        this.iterator = BreakIterator.getWordInstance();
        this.iterator.setText(this.words);
    }

    private boolean isWordChar(int index) {
        return index >= 0 && index < words.length() && Character.isLetterOrDigit(words.codePointAt(index));
    }

    private boolean isStart(int boundary) {
        return isWordChar(boundary) && !isWordChar(boundary - 1);
    }

    private boolean isEnd(int boundary) {
        return boundary > 0 && isWordChar(boundary - 1) && !isWordChar(boundary);
    }

    private int clamp(int offset) {
        return Math.max(0, Math.min(offset, words.length()));
    }

    public int previousStartBoundary(int offset) {
        int b = offset > words.length() ? words.length() : offset;
        if (b <= 0) {
            return DONE;
        }
        b = iterator.preceding(clamp(b));
        while (b != BreakIterator.DONE) {
            if (isStart(b)) {
                return b;
            }
            b = iterator.previous();
        }
        return DONE;
    }

    public int previousEndBoundary(int offset) {
        int b = offset > words.length() ? words.length() : offset;
        if (b <= 0) {
            return DONE;
        }
        b = iterator.preceding(clamp(b));
        while (b != BreakIterator.DONE) {
            if (isEnd(b)) {
                return b;
            }
            b = iterator.previous();
        }
        return DONE;
    }

    public int nextStartBoundary(int offset) {
        if (offset >= words.length()) {
            return DONE;
        }
        int b = iterator.following(clamp(offset));
        while (b != BreakIterator.DONE) {
            if (isStart(b)) {
                return b;
            }
            b = iterator.next();
        }
        return DONE;
    }

    public int nextEndBoundary(int offset) {
        if (offset >= words.length()) {
            return DONE;
        }
        int b = iterator.following(clamp(offset));
        while (b != BreakIterator.DONE) {
            if (isEnd(b)) {
                return b;
            }
            b = iterator.next();
        }
        return DONE;
    }
}
