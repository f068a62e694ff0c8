package unnamed;

/**
 * Helpers of the composer's generated code under the app's names (FlagUtils, UnsignedKt, f90 and
 * ChangedFlags are the same holder): updateChangedFlags, which turns a caller's $changed bits into
 * the bits a restart call passes on (a "same" bit becomes "unknown" where the value may since have
 * changed), under every spelling; and the key-event type of an Android key event.
 */
public class ComposerUtil {
    protected ComposerUtil() {
    }

    public static int updateChangedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int I(int flags) {
        return updateChangedFlags(flags);
    }

    public static int changedFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int changed(int flags) {
        return updateChangedFlags(flags);
    }

    public static int update(int flags) {
        return updateChangedFlags(flags);
    }

    public static int updateFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int rememberKey(int flags) {
        return updateChangedFlags(flags);
    }

    public static int intConstant(int flags) {
        return updateChangedFlags(flags);
    }

    public static int toInt(int flags) {
        return updateChangedFlags(flags);
    }

    /** Compose's KeyEventType of an Android key event: 2 = KeyDown, 1 = KeyUp, 0 = Unknown. */
    public static int eventType(android.view.KeyEvent event) {
        switch (event.getAction()) {
            case android.view.KeyEvent.ACTION_DOWN:
                return 2;
            case android.view.KeyEvent.ACTION_UP:
                return 1;
            default:
                return 0;
        }
    }

    public static int keyEventType(android.view.KeyEvent event) {
        return eventType(event);
    }

    /** The start of the paragraph (line) containing index: just after the previous newline. */
    public static int findParagraphStart(String text, int index) {
        int from = Math.min(index, text.length()) - 1;
        return from < 0 ? 0 : text.lastIndexOf('\n', from) + 1;
    }

    /** The end of the paragraph containing index: the next newline, or the text's length. */
    public static int findParagraphEnd(String text, int index) {
        int end = text.indexOf('\n', Math.max(index, 0));
        return end < 0 ? text.length() : end;
    }

    /** Sends a remote action's intent; a cancelled intent is ignored. */
    public static void launch(android.app.PendingIntent intent) {
        try {
            intent.send();
        } catch (android.app.PendingIntent.CanceledException ignored) {
            // The action's target is gone; there is nothing to launch.
        }
    }

    /** launch under the name the text toolbar's remote-action item (TaggedSupplier kind 11) uses. */
    public static void ensureIntent(android.app.PendingIntent intent) {
        launch(intent);
    }

    /** kotlin's addSuppressed: records other as suppressed by error (not itself). */
    public static void addSuppressed(Throwable error, Throwable other) {
        if (error != other) {
            kotlin.ExceptionsKt.addSuppressed(error, other);
        }
    }

    /**
     * A TouchBoundsExpansion packed in a long (start, top, end, bottom in px, 15 bits each from the
     * low end, values above 32767 clamped), marked as following the layout direction (top bit), as
     * Compose's TouchBoundsExpansion(start, top, end, bottom) makes it.
     */
    public static long pack(int start, int top, int end, int bottom) {
        return packExpansion(start, 0) | packExpansion(top, 1) | packExpansion(end, 2) | packExpansion(bottom, 3) | (1L << 63);
    }

    private static long packExpansion(int value, int index) {
        if (value < 0) {
            throw new IllegalArgumentException("Touch bounds expansion must be non-negative: " + value);
        }
        return (long) Math.min(value, 0x7fff) << (15 * index);
    }
}
