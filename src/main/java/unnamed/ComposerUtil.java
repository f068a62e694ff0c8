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

    /** kotlin's addSuppressed: records other as suppressed by error (not itself). */
    public static void addSuppressed(Throwable error, Throwable other) {
        if (error != other) {
            kotlin.ExceptionsKt.addSuppressed(error, other);
        }
    }
}
