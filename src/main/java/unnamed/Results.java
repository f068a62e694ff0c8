package unnamed;

/**
 * An R8-merged static holder (yd0), under its descriptive names: the composer's node Updater (set a
 * node property only when its value changed), kotlin.ranges helpers (until, step, coerceIn) and
 * kotlin.Result's throwOnFailure. MathUtil, yd0, NodeUpdater, NodeUpdates, DrawingSheetKt, Updater
 * and RuntimeSupport are the same holder.
 */
public class Results {
    protected Results() {
    }

    // ---- Updater

    /**
     * Updater.set: when the node is new or value differs from the one remembered at this slot, the
     * value is remembered and setter(node, value) is applied to the current node with the changes.
     */
    public static void set(Object setter, Object composer, Object value) {
        UiComposer c = UiComposer.of(composer);
        androidx.compose.runtime.Composer real = c.real;
        if (real.getInserting() || !java.util.Objects.equals(real.rememberedValue(), value)) {
            real.updateRememberedValue(value);
            real.apply(value, ComposeBridge.function2(setter));
        }
    }

    public static void U(Object setter, Object composer, Object value) {
        set(setter, composer, value);
    }

    public static void update(Object setter, Object composer, Object value) {
        set(setter, composer, value);
    }

    public static void setValue(Object setter, Object composer, Object value) {
        set(setter, composer, value);
    }

    public static void setNodeValue(Object setter, Object composer, Object value) {
        set(setter, composer, value);
    }

    /**
     * Updater.reconcile/init: applies block(node) to the current node, always (reconcile) or only
     * when the node is new (init).
     */
    public static void reconcile(Object composer, Object block) {
        UiComposer.of(composer).real.apply(kotlin.Unit.INSTANCE, (node, unit) -> {
            ComposeBridge.function1(block).invoke(node);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** The one-argument spelling: the key-hash step (see O). */
    public static void reconcile(Object composer) {
        O(composer);
    }

    public static void init(Object composer, Object block) {
        if (UiComposer.of(composer).real.getInserting()) {
            reconcile(composer, block);
        }
    }

    /**
     * The one-argument step the layout code runs between setting the composite key hash and the
     * modifier (ComposeUiNode's check that an updated node is not deactivated). A node of this UI
     * is never deactivated while composed, so there is nothing to apply; the composer is only
     * brought up to date.
     */
    public static void O(Object composer) {
        UiComposer.of(composer).sync();
    }

    public static void applyKeyHash(Object composer) {
        O(composer);
    }

    public static void syncKeyHash(Object composer) {
        O(composer);
    }

    public static void afterKeyHash(Object composer) {
        O(composer);
    }

    public static void commitKeyHash(Object composer) {
        O(composer);
    }

    public static void finishKeyHash(Object composer) {
        O(composer);
    }

    public static void updateKeyHash(Object composer) {
        O(composer);
    }

    public static void updateNode(Object composer) {
        O(composer);
    }

    public static void updateNode(Object setter, Object composer, Object value) {
        set(setter, composer, value);
    }

    public static void syncNode(Object composer) {
        O(composer);
    }

    public static void sync(Object composer) {
        O(composer);
    }

    public static void markUpdated(Object composer) {
        O(composer);
    }

    public static void flush(Object composer) {
        O(composer);
    }

    public static void end(Object composer) {
        O(composer);
    }

    public static void applyPending(Object composer) {
        O(composer);
    }

    public static void applyDefaults(Object composer) {
        O(composer);
    }

    public static void endUpdate(Object composer) {
        O(composer);
    }

    public static void refresh(Object composer) {
        O(composer);
    }

    public static void commitNode(Object composer) {
        O(composer);
    }

    public static void endNode(Object composer) {
        O(composer);
    }

    // ---- view-tree owners

    /**
     * ViewTreeLifecycleOwner.get: the lifecycle owner set on view or the nearest ancestor (tag
     * R.id.view_tree_lifecycle_owner), or null.
     */
    public static Object findLifecycleOwner(android.view.View view) {
        return viewTreeTag(view, com.rm.parrotmetric.R.id.view_tree_lifecycle_owner);
    }

    /** The value of tag on view or the nearest ancestor view that has it, or null. */
    static Object viewTreeTag(android.view.View view, int tag) {
        android.view.View current = view;
        while (current != null) {
            Object value = current.getTag(tag);
            if (value != null) {
                return value;
            }
            android.view.ViewParent parent = current.getParent();
            current = parent instanceof android.view.View ? (android.view.View) parent : null;
        }
        return null;
    }

    // ---- ranges

    /** a until b: a..b-1 (empty when b <= a). */
    public static IntRange Y(int a, int b) {
        return new IntRange(a, b - 1);
    }

    public static IntProgression rangeUntil(int a, int b) {
        return Y(a, b);
    }

    /** a until b as an index range (a..b-1). */
    public static IndexRange indexRange(int a, int b) {
        return new IndexRange(a, b - 1, 1);
    }

    /** The progression with the same first element and the given step (kotlin's step). */
    public static nq0 V(nq0 progression, int step) {
        if (step <= 0) {
            throw new IllegalArgumentException("Step must be positive, was: " + step + ".");
        }
        int first = progression.getFirst();
        int last = progression.getLast();
        int s = progression.getStep() > 0 ? step : -step;
        return new IntProgression(first, kotlin.internal.ProgressionUtilKt.getProgressionLastElement(first, last, s), s);
    }

    // ---- coerceIn

    /** value kept inside range (kotlin coerceIn over a closed floating-point range). */
    public static Comparable coerce(Comparable value, kotlin.ranges.ClosedFloatingPointRange range) {
        return kotlin.ranges.RangesKt.coerceIn(value, range);
    }

    public static float h(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static float clamp(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static double clamp(double value, double min, double max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static int clamp(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static long clamp(long value, long min, long max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static int clampInt(int value, int min, int max) {
        return clamp(value, min, max);
    }

    public static float clampFloat(float value, float min, float max) {
        return clamp(value, min, max);
    }

    public static double clampDouble(double value, double min, double max) {
        return clamp(value, min, max);
    }

    /** Clamps a millisecond count to the range a Duration can hold in millis (±(Long.MAX_VALUE / 2)). */
    public static long clampMillis(long value) {
        return clamp(value, -4611686018427387903L, 4611686018427387903L);
    }

    public static long clampMillis(long value, long min, long max) {
        return clamp(value, min, max);
    }

    public static float coerceInRange(float value, float min, float max) {
        return clamp(value, min, max);
    }

    public static double coerceInRange(double value, double min, double max) {
        return clamp(value, min, max);
    }

    public static int coerceInRange(int value, int min, int max) {
        return clamp(value, min, max);
    }

    /** value clamped into a float range (kotlin's coerceIn(range)). */
    @SuppressWarnings("unchecked")
    public static float coerceInRange(float value, kotlin.ranges.ClosedFloatingPointRange<Float> range) {
        return kotlin.ranges.RangesKt.coerceIn(Float.valueOf(value), range).floatValue();
    }

    public static float coerce(float value, float min, float max) {
        return clamp(value, min, max);
    }

    public static double coerce(double value, double min, double max) {
        return clamp(value, min, max);
    }

    public static int coerce(int value, int min, int max) {
        return clamp(value, min, max);
    }

    /** Math.round as kotlin's roundToInt (NaN throws). */
    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    public static int roundToInt(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    // ---- kotlin.Result

    /** Throws the exception a failed result carries (kotlin's Result.Failure or the app's ResultFailure). */
    public static void throwOnFailure(Object result) {
        if (result instanceof ResultFailure) {
            throwUnchecked(((ResultFailure) result).cause);
        }
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void W(Object result) {
        throwOnFailure(result);
    }

    public static void checkResult(Object result) {
        throwOnFailure(result);
    }

    /** The failed-result value carrying exception, as kotlin's Result holds it. */
    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    // ---- sorted long arrays

    /** Index of value in a sorted array, or -(insertion point + 1). */
    public static int binarySearch(long[] array, long value) {
        int low = 0;
        int high = array.length - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            long midValue = array[mid];
            if (value > midValue) {
                low = mid + 1;
            } else if (value < midValue) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return -(low + 1);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void throwUnchecked(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * findRootCoordinates: the outermost layout coordinates above these (following each parent,
     * duplicate() being the parent layout's coordinates, until there is none).
     */
    public static StreamReader rootOf(StreamReader coordinates) {
        StreamReader root = coordinates;
        StreamReader parent = root.duplicate();
        while (parent != null) {
            root = parent;
            parent = root.duplicate();
        }
        return root;
    }

    /** findRootCoordinates under the name the layout callbacks use (see {@link #rootOf}). */
    public static StreamReader reader(StreamReader coordinates) {
        return rootOf(coordinates);
    }
}
