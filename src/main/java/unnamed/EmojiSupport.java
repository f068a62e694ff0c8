package unnamed;

/**
 * androidx.emoji2.text.EmojiCompat as the text code asks it: configured only once init() is given
 * an instance (this app does not bundle emoji metadata, so text falls back to BreakIterator);
 * loadState 1 is LOAD_STATE_SUCCEEDED.
 */
public class EmojiSupport {
    public static final int LOAD_STATE_DEFAULT = 3;
    public static final int LOAD_STATE_LOADING = 0;
    public static final int LOAD_STATE_SUCCEEDED = 1;
    public static final int LOAD_STATE_FAILED = 2;

    private static volatile EmojiSupport instance;

    public final EmojiCompatImpl helper;
    private volatile int loadState = LOAD_STATE_DEFAULT;

    public EmojiSupport(EmojiCompatImpl helper) {
        this.helper = helper;
    }

    public static boolean isConfigured() {
        return instance != null;
    }

    public static EmojiSupport get() {
        EmojiSupport current = instance;
        if (current == null) {
            throw new IllegalStateException("EmojiCompat is not initialized.\n\nYou must initialize EmojiCompat prior to referencing the EmojiCompat instance.");
        }
        return current;
    }

    public static EmojiSupport init(EmojiSupport support) {
        instance = support;
        return support;
    }

    public int getLoadState() {
        return loadState;
    }

    public void setLoadState(int state) {
        loadState = state;
    }

    /** The start of the emoji covering offset in text, or -1 (no emoji data: always -1). */
    public Integer getEmojiStart(CharSequence text, int offset) {
        EmojiProcessor processor = helper != null ? helper.processor : null;
        return processor != null ? processor.getEmojiStart(text, offset) : -1;
    }
}
