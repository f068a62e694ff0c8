package unnamed;

/**
 * androidx.emoji2.text.EmojiProcessor: walks text[start, end) looking for emoji sequences and
 * reports them to a callback. Without metadata no sequence matches, so the callback is handed back
 * as it was.
 */
public class EmojiProcessor {
    public Object process(CharSequence text, int start, int end, int maxEmojiCount, boolean processAll, EmojiEndCallback callback) {
        return callback;
    }

    public int getEmojiStart(CharSequence text, int offset) {
        return -1;
    }
}
