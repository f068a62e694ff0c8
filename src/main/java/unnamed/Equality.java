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

    /** The dropdown menu's container shape role (material3 MenuTokens.ContainerShape). */
    public static final PaletteRole SHAPE_KEY = PaletteRole.CornerExtraSmall;

    /** A composable of no content (a dialog's content until one is set): composes nothing. */
    public static final BinaryLambda defaultContent = new BinaryLambda() {
        @Override
        public Object invoke(Object composer, Object changed) {
            return kotlin.Unit.INSTANCE;
        }
    };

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

    /**
     * Composes a text field's content under its selection state (the second of the two render
     * functions the field's selection lambdas pick between); same as ComposeScope.render.
     */
    public static void render(Object selectionState, Object content, Object composer, int changed) {
        ComposeScope.render(selectionState, content, composer, changed);
    }

    // ---- modifiers ----

    /**
     * Composer.materialize(modifier): every composed element is replaced by the modifier its
     * factory builds in this composition (itself materialized); other elements stay as they are.
     */
    public static Modifier2 materialize(UiComposer composer, Object modifier) {
        Modifier2 chain = (Modifier2) modifier;
        boolean composed = false;
        for (Modifier2 element : Modifier2.elements(chain)) {
            if (element instanceof ComposedModifier) {
                composed = true;
                break;
            }
        }
        if (!composed) {
            return chain;
        }
        composer.startReplaceableGroup(0x48ae8da7);
        Modifier2 result = EmptyModifier2.INSTANCE;
        for (Modifier2 element : Modifier2.elements(chain)) {
            if (element instanceof ComposedModifier) {
                Object built = ((ComposedModifier) element).factory.invoke(EmptyModifier2.INSTANCE, composer, 0);
                result = result.then(materialize(composer, built));
            } else {
                result = result.then(element);
            }
        }
        composer.endReplaceableGroup();
        return result;
    }

    public static Modifier2 materializeModifier(UiComposer composer, Object modifier) {
        return materialize(composer, modifier);
    }

    public static Modifier2 resolve(UiComposer composer, Object modifier) {
        return materialize(composer, modifier);
    }

    public static Modifier2 resolveModifier(UiComposer composer, Object modifier) {
        return materialize(composer, modifier);
    }

    public static Modifier2 withModifier(UiComposer composer, Object modifier) {
        return materialize(composer, modifier);
    }

    /** Modifier.composed(factory): an element built per composition (see materialize). */
    public static Modifier2 composed(Object modifier, ChainList factory) {
        return ((Modifier2) modifier).then(new ComposedModifier(factory));
    }

    /** Modifier.composed(factory) under the name the text sheet's field (SketchDimensionsContent) uses. */
    public static Modifier2 applyBlock(Object modifier, ChainList factory) {
        return composed(modifier, factory);
    }

    /** modifier.then(element). */
    public static Modifier2 withElement(Object modifier, Object element) {
        return ((Modifier2) modifier).then((Modifier2) element);
    }

    /** modifier.then(other). */
    public static Modifier2 then(Object modifier, Object other) {
        return ((Modifier2) modifier).then((Modifier2) other);
    }

    // ---- padding (foundation's PaddingKt; the element itself comes from ModifierUtils) ----

    /** Padding on each side, in dp. */
    public static Modifier2 paddingEach(Object modifier, float start, float top, float end, float bottom) {
        return Paddings.padding(modifier, start, top, end, bottom);
    }

    /**
     * padding(start, top, end, bottom) with Kotlin's default mask: bits 1, 2, 4 and 8 leave start,
     * top, end and bottom at their default of 0 dp.
     */
    public static Modifier2 padding(Object modifier, float start, float top, float end, float bottom, int mask) {
        return Paddings.padding(modifier, (mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top,
                (mask & 4) != 0 ? 0f : end, (mask & 8) != 0 ? 0f : bottom);
    }

    public static Modifier2 sidePadding(Object modifier, float start, float top, float end, float bottom, int mask) {
        return padding(modifier, start, top, end, bottom, mask);
    }

    public static Modifier2 paddingEdges(Object modifier, float start, float top, float end, float bottom, int mask) {
        return padding(modifier, start, top, end, bottom, mask);
    }

    public static Modifier2 paddingSides(Object modifier, float start, float top, float end, float bottom, int mask) {
        return padding(modifier, start, top, end, bottom, mask);
    }

    public static Modifier2 paddingDefaults(Object modifier, float start, float top, float end, float bottom, int mask) {
        return padding(modifier, start, top, end, bottom, mask);
    }

    /** The same padding on all four sides. */
    public static Modifier2 padding(Object modifier, float all) {
        return Paddings.padding(modifier, all, all, all, all);
    }

    public static Modifier2 paddingAll(Object modifier, float all) {
        return padding(modifier, all);
    }

    public static Modifier2 paddingHorizontal(Object modifier, float all) {
        return padding(modifier, all);
    }

    /** horizontal on start and end, vertical on top and bottom. */
    public static Modifier2 padding(Object modifier, float horizontal, float vertical) {
        return Paddings.padding(modifier, horizontal, vertical, horizontal, vertical);
    }

    public static Modifier2 paddingSymmetric(Object modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical);
    }

    public static Modifier2 padSymmetric(Object modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical);
    }

    public static Modifier2 symmetricPadding(Object modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical);
    }

    public static Modifier2 paddingTopBottom(Object modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical);
    }

    public static Modifier2 paddingXY(Object modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical);
    }

    /** padding(horizontal, vertical) with Kotlin's default mask: bit 1 horizontal, bit 2 vertical = 0 dp. */
    public static Modifier2 padding(Object modifier, float horizontal, float vertical, int mask) {
        return padding(modifier, (mask & 1) != 0 ? 0f : horizontal, (mask & 2) != 0 ? 0f : vertical);
    }

    public static Modifier2 padded(Object modifier, float horizontal, float vertical, int mask) {
        return padding(modifier, horizontal, vertical, mask);
    }

    public static Modifier2 paddingWithDefaults(Object modifier, float horizontal, float vertical, int mask) {
        return padding(modifier, horizontal, vertical, mask);
    }

    public static Modifier2 paddingXYDefaults(Object modifier, float horizontal, float vertical, int mask) {
        return padding(modifier, horizontal, vertical, mask);
    }

    public static Modifier2 paddingHorizontal(Object modifier, float horizontal, float vertical, int mask) {
        return padding(modifier, horizontal, vertical, mask);
    }

    /**
     * Box(modifier) { content }: the content laid out at the top start of a box that wraps it
     * (the library body of RenderLambda kind 0, whose modifier carries its semantics).
     */
    public static void wrapContent(Object modifier, Object content, Object composer, int changed) {
        MatSupport.box(MatSupport.composer(composer), modifier, BiasAlignment.TOP_START, false, content);
    }
}
