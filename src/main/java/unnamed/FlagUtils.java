package unnamed;

/** The composer helpers under another name; see {@link ComposerUtil}. */
public class FlagUtils extends ComposerUtil {
    protected FlagUtils() {
    }

    /**
     * Sends a pending intent (a text classification's action); one cancelled meanwhile is
     * dropped.
     */
    public static void send(android.app.PendingIntent intent) {
        try {
            intent.send();
        } catch (android.app.PendingIntent.CanceledException e) {
            android.util.Log.w("TextClassification", "Pending intent was cancelled", e);
        }
    }
}
