package unnamed;

/** EmojiProcessor's callback that finds the end of the emoji covering offset; end stays -1 when none does. */
public class EmojiEndCallback {
    public final int offset;
    public int start = -1;
    public int end = -1;

    public EmojiEndCallback(int offset) {
        this.offset = offset;
    }

    /** An emoji spans [start, end): it is the one when it covers offset. */
    public boolean handleEmoji(CharSequence text, int start, int end) {
        if (start <= offset && offset < end) {
            this.start = start;
            this.end = end;
            return false;
        }
        return end <= offset;
    }
}
