// Stand-in for helpers R8 merged into one class: Compose UI's TextUnitKt (the `.sp` extension under
// several names, pack(value, type)), kotlinx.coroutines' system properties (systemProp with the
// defaults mask, checkParallelism) and the async Handler factory.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class PackingKt extends TextUnitKt {
    protected PackingKt() {
    }

    /** How long the launch splash stays over the first screen (ms). */
    static final long SPLASH_MILLIS = 800L;

    /**
     * The launch splash over the content (MainActivityContent: visible = first launch, not a
     * recreation): the app's splash body (ComposeLambda4 kind 0: the logo and the version
     * on the surface colour, over the whole area), taken away once the first screen has been up
     * for SPLASH_MILLIS; not visible, nothing. Whether it still shows is remembered state, so a
     * recomposition does not bring it back. The replace group keeps it in its own slot.
     */
    @SuppressWarnings("unchecked")
    public static void logoImage(Object painter, boolean visible, Object composer, int changed) {
        androidx.compose.runtime.Composer real = UiComposer.unwrap(composer);
        real.startReplaceGroup(1441265722);
        Object remembered = real.rememberedValue();
        if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            androidx.compose.runtime.MutableState<Boolean> shown = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(visible,
                    androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            if (visible) {
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    shown.setValue(Boolean.FALSE);
                    androidx.compose.runtime.snapshots.Snapshot.Companion.sendApplyNotifications();
                }, SPLASH_MILLIS);
            }
            real.updateRememberedValue(shown);
            remembered = shown;
        }
        if (((androidx.compose.runtime.MutableState<Boolean>) remembered).getValue()) {
            new ComposeLambda4(painter, (byte) 0).invoke(null, UiComposer.of(composer), 0);
        }
        real.endReplaceGroup();
    }

    /** logoImage under the name its restart lambda (FlaggedInvoker) calls. */
    public static void paintView(Object painter, boolean visible, Object composer, int changed) {
        logoImage(painter, visible, composer, changed);
    }

    public static long textUnit(int value) {
        return sp(value);
    }

    public static long textUnit(float value) {
        return sp(value);
    }

    public static long packColor(int value) {
        return sp(value);
    }

    public static long p(int value) {
        return sp(value);
    }

    public static long fontSize(int value) {
        return sp(value);
    }

    public static long stringResource(int value) {
        return sp(value);
    }

    /** systemProp(name, default, min = 1, max = Int.MAX_VALUE): mask bits 4 and 8 default min and max. */
    public static int getIntProperty(int defaultValue, int mask, String name) {
        return (int) readLongProperty(name, defaultValue, 1L, Integer.MAX_VALUE);
    }

    public static int intProperty(int defaultValue, int mask, String name) {
        return getIntProperty(defaultValue, mask, name);
    }

    /** A long system property within min..max, or the default when unset; out of range or malformed throws. */
    public static long readLongProperty(String name, long defaultValue, long min, long max) {
        return SystemProps.longProperty(name, defaultValue, min, max);
    }

    public static void checkParallelism(int parallelism) {
        if (parallelism < 1) {
            throw new IllegalArgumentException("Expected positive parallelism level, but got " + parallelism);
        }
    }

    /** A Handler whose messages are not held back by sync barriers (Handler.createAsync). */
    public static Handler createHandler(Looper looper) {
        if (android.os.Build.VERSION.SDK_INT >= 28) {
            return Handler.createAsync(looper);
        }
        return new Handler(looper);
    }
}
