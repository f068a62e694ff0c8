// Stand-in support for the Compose foundation/material pieces below (written by helper MAT): how a
// layout node is emitted, how composable and plain lambdas are called, colour and dp helpers.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

final class MatSupport {
    /** Compose's Color.Unspecified. */
    static final long UNSPECIFIED = 16L;
    /** Compose's TextUnit.Unspecified (NaN with no unit). */
    static final long TEXT_UNIT_UNSPECIFIED = 9205357640488583168L;

    private MatSupport() {
    }

    /** The default modifier (Modifier companion) stands in for a null argument. */
    static Modifier2 modifier(Object modifier) {
        return modifier == null ? k51.a : (Modifier2) modifier;
    }

    /** Every composer alias is the same runtime object; the descriptive names are used through hi0. */
    static hi0 composer(Object composer) {
        return UiComposer.of(composer);
    }

    /** Compose material's LocalContentColor: the colour Text and Icon use when given none. */
    static final androidx.compose.runtime.ProvidableCompositionLocal<Long> LOCAL_CONTENT_COLOR =
            androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(
                    androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), () -> color(0xFF000000));

    static long contentColor(Object composer) {
        Long color = UiComposer.unwrap(composer).consume(LOCAL_CONTENT_COLOR);
        return color == null ? color(0xFF000000) : color;
    }

    /** Runs body with LocalContentColor provided as color (CompositionLocalProvider). */
    static void withContentColor(Object composer, long color, Runnable body) {
        androidx.compose.runtime.Composer real = UiComposer.unwrap(composer);
        real.startProvider(LOCAL_CONTENT_COLOR.provides(isSpecified(color) ? color : contentColor(composer)));
        if (composer instanceof UiComposer) {
            ((UiComposer) composer).sync();
        }
        try {
            body.run();
        } finally {
            real.endProvider();
            if (composer instanceof UiComposer) {
                ((UiComposer) composer).sync();
            }
        }
    }

    // ComposeUiNode.Companion's setters, applied through Updater.set (yd0.U).
    static final Function2<Object, Object, Object> SET_MEASURE_POLICY = (node, value) -> {
        ((ComposeUiNode) node).applyMeasurePolicy(value);
        return kotlin.Unit.INSTANCE;
    };
    static final Function2<Object, Object, Object> SET_LOCALS = (node, value) -> {
        ((ComposeUiNode) node).applyCompositionLocalMap(value);
        return kotlin.Unit.INSTANCE;
    };
    static final Function2<Object, Object, Object> SET_MODIFIER = (node, value) -> {
        ((ComposeUiNode) node).applyModifier(value);
        return kotlin.Unit.INSTANCE;
    };
    static final Function2<Object, Object, Object> SET_KEY_HASH = (node, value) -> {
        ((ComposeUiNode) node).applyCompositeKeyHash((Integer) value);
        return kotlin.Unit.INSTANCE;
    };

    /**
     * Starts a layout node the way compiled Compose code does: reusable node, created through the
     * LayoutNode constructor while inserting, then measure policy, locals, key hash and modifier.
     * Every call needs a later endNode.
     */
    static void startNode(hi0 composer, Object policy, Object modifier) {
        int keyHash = Long.hashCode(composer.T);
        fg1 locals = composer.m();
        n51 materialized = hr0.A(composer, modifier(modifier));
        composer.Z();
        if (composer.S) {
            composer.l(nu0.W);
        } else {
            composer.i0();
        }
        yd0.U(SET_MEASURE_POLICY, composer, policy);
        yd0.U(SET_LOCALS, composer, locals);
        wc0.s(keyHash, composer, SET_KEY_HASH, composer);
        yd0.U(SET_MODIFIER, composer, materialized);
    }

    static void endNode(hi0 composer) {
        composer.q(true);
    }

    /** Emits one node with the given policy and modifier whose children come from content. */
    static void node(hi0 composer, Object policy, Object modifier, Object content, Object scope) {
        startNode(composer, policy, modifier);
        slot(content, scope == null ? MatScope.INSTANCE : scope, composer, scope != null);
        endNode(composer);
    }

    /** Box(modifier, contentAlignment, propagateMinConstraints) { content }. */
    static void box(hi0 composer, Object modifier, Object alignment, boolean propagateMinConstraints, Object content) {
        node(composer, new BoxPolicy(alignment, propagateMinConstraints), modifier, content, null);
    }

    /** Row(modifier, horizontalArrangement, verticalAlignment) { content } (content takes the RowScope). */
    static void row(hi0 composer, Object modifier, Object arrangement, Object alignment, Object content) {
        node(composer, LinearPolicy.row(arrangement, alignment), modifier, content, MatScope.INSTANCE);
    }

    /** Column(modifier, verticalArrangement, horizontalAlignment) { content } (content takes the ColumnScope). */
    static void column(hi0 composer, Object modifier, Object arrangement, Object alignment, Object content) {
        node(composer, LinearPolicy.column(arrangement, alignment), modifier, content, MatScope.INSTANCE);
    }

    // Modifiers of foundation.
    static Modifier2 background(Object modifier, long color, Object shape) {
        return modifier(modifier).then(new MatDrawElement(new MatDrawNode.Background(color, shape), false));
    }

    static Modifier2 clip(Object modifier, Object shape) {
        return modifier(modifier).then(new MatDrawElement(new MatDrawNode.Clip(shape), false));
    }

    static Modifier2 border(Object modifier, float width, long color, Object shape) {
        return modifier(modifier).then(new MatDrawElement(new MatDrawNode.Border(width, color, shape), true));
    }

    static Modifier2 alpha(Object modifier, float alpha) {
        return modifier(modifier).then(new MatDrawElement(new MatDrawNode.Alpha(alpha), false));
    }

    static Modifier2 clickable(Object modifier, boolean enabled, Object onClick) {
        return modifier(modifier).then(new MatClickElement(enabled, onClick));
    }

    /** remember { factory() } in the next slot. */
    static Object remember(hi0 composer, Function0<?> factory) {
        Object value = composer.L();
        if (value == cq.a) {
            value = factory.invoke();
            composer.f0(value);
        }
        return value;
    }

    /** Calls a composable lambda (composer, changed); null draws nothing. */
    static void content2(Object content, Object composer, int changed) {
        if (content == null) {
            return;
        }
        if (content instanceof Function2) {
            ((Function2) content).invoke(composer, changed);
        } else {
            throw new IllegalArgumentException("not a composable lambda: " + content.getClass().getName());
        }
    }

    /**
     * Calls slot content: with the scope (RowScope, ColumnScope, ...) when the lambda takes one,
     * without when it takes only (composer, changed); a lambda offering both gets the scope when
     * preferScope is set (the slot is a scoped one in Compose).
     */
    static void slot(Object content, Object scope, Object composer, boolean preferScope) {
        if (content == null) {
            return;
        }
        Object block = content instanceof Applier && ((Applier) content).getBlock() != null ? ((Applier) content).getBlock() : content;
        boolean three = block instanceof Function3;
        boolean two = block instanceof Function2;
        if (three && (!two || preferScope)) {
            content3(content, scope, composer, 0);
        } else {
            content2(content, composer, 0);
        }
    }

    /** Calls a composable lambda with a receiver scope (scope, composer, changed). */
    static void content3(Object content, Object scope, Object composer, int changed) {
        if (content == null) {
            return;
        }
        if (content instanceof Function3) {
            ((Function3) content).invoke(scope, composer, changed);
        } else {
            content2(content, composer, changed);
        }
    }

    /** Runs a () -> Unit action such as an onClick; null does nothing. */
    static void call0(Object action) {
        if (action instanceof Function0) {
            ((Function0) action).invoke();
        } else if (action instanceof Runnable) {
            ((Runnable) action).run();
        } else if (action != null) {
            throw new IllegalArgumentException("not an action: " + action.getClass().getName());
        }
    }

    static Object call1(Object function, Object argument) {
        if (function instanceof Function1) {
            return ((Function1) function).invoke(argument);
        }
        if (function != null) {
            throw new IllegalArgumentException("not a one-argument function: " + function.getClass().getName());
        }
        return null;
    }

    /** An ARGB int of a packed sRGB Compose colour (value in the high 32 bits). */
    static int argb(long color) {
        return (int) (color >>> 32);
    }

    static boolean isSpecified(long color) {
        return color != UNSPECIFIED;
    }

    /** A packed sRGB colour from an ARGB int. */
    static long color(int argb) {
        return ((long) argb) << 32;
    }

    /** The colour with its alpha replaced. */
    static long withAlpha(long color, float alpha) {
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return color((argb(color) & 0x00ffffff) | (a << 24));
    }

    /** A default for an argument whose bit is set in the defaults mask. */
    static boolean isDefault(int mask, int bit) {
        return (mask & (1 << bit)) != 0;
    }

    /** Packs two floats the way Offset and Size do. */
    static long packFloats(float a, float b) {
        return ((long) Float.floatToRawIntBits(a) << 32) | (Float.floatToRawIntBits(b) & 0xffffffffL);
    }

    static float unpackFirst(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    static float unpackSecond(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }

    static float density(Object scope) {
        return scope instanceof Density ? ((Density) scope).getDensity() : 1f;
    }

    static int dpToPx(Object scope, float dp) {
        return Math.round(dp * density(scope));
    }

    /** The Android canvas a draw scope draws on (null without one). */
    static android.graphics.Canvas canvasOf(ContentDrawScope scope) {
        Object canvas = scope.getCanvas();
        if (canvas instanceof android.graphics.Canvas) {
            return (android.graphics.Canvas) canvas;
        }
        return canvas instanceof Canvas2 ? ((Canvas2) canvas).nativeCanvas() : null;
    }

    /** Whether a draw scope lays out right to left (its DrawScope's layout direction). */
    static boolean isRtl(ContentDrawScope scope) {
        Object s = scope;
        return s instanceof DrawScope && isRtl(((DrawScope) s).layoutDirection);
    }

    static boolean isRtl(Object layoutDirection) {
        return layoutDirection != null && "Rtl".equals(String.valueOf(layoutDirection));
    }
}
