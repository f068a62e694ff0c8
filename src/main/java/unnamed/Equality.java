package unnamed;

import kotlin.UninitializedPropertyAccessException;

import java.util.Objects;

/**
 * kotlin.jvm.internal.Intrinsics (areEqual, compare, lateinit failures) and kotlin.time's packed
 * Duration helpers, merged by R8 with small Compose helpers (materialize a modifier, padding,
 * composable lambdas). Compose members delegate to the classes that own those areas. The other
 * names of this holder (hr0, ObjectsUtil, ComposeUtils, LayoutUtils, ...) extend it.
 */
public class Equality {
    /** kotlin.time: the largest finite Duration in whole milliseconds (bigger is infinite). */
    private static final long MAX_MILLIS = 4611686018427387903L;

    protected Equality() {
    }

    // ---- Intrinsics ----

    /** a == b for Kotlin: both null, or a.equals(b). */
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean areEqual(float a, Float b) {
        return b != null && a == b.floatValue();
    }

    public static boolean areEqual(Double a, double b) {
        return a != null && a.doubleValue() == b;
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean same(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean floatEquals(float a, Float b) {
        return b != null && a == b.floatValue();
    }

    /** A nullable Double compared with a number: false when it is null. */
    public static boolean nearly(Double a, double b) {
        return a != null && a.doubleValue() == b;
    }

    public static int compare(long a, long b) {
        return Long.compare(a, b);
    }

    public static int compare(int a, int b) {
        return Integer.compare(a, b);
    }

    /** A lateinit property read before it was set. */
    public static void throwUninitialized(String propertyName) {
        throw new UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    // ---- kotlin.time.Duration (value << 1, lowest bit 1 = milliseconds) ----

    /** A Duration of whole milliseconds. */
    public static long durationOfMillis(long millis) {
        return (millis << 1) + 1;
    }

    /** Sum of two millisecond counts, clamped to the infinite Duration range. */
    public static long addSaturating(long a, long b) {
        long sum = a + b;
        if (sum > MAX_MILLIS) {
            return MAX_MILLIS;
        }
        if (sum < -MAX_MILLIS) {
            return -MAX_MILLIS;
        }
        return sum;
    }

    // ---- small Compose helpers ----

    /** Compose TextRange(start, end) packed into a long. */
    public static long range(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }

    /** Trace counter of the lazy layout prefetcher. */
    public static void trace(int value, String name) {
        if (android.os.Build.VERSION.SDK_INT >= 29) {
            android.os.Trace.setCounter(name, value);
        }
    }

    /** ComposableLambdaKt.rememberComposableLambda(key, tracked = true, block). */
    @SuppressWarnings("unchecked")
    public static <T> T rememberLambda(int key, Object block, Object composer) {
        return (T) ContextOps.rememberLambda(key, block, composer);
    }
}
