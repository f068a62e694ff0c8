package unnamed;

/**
 * EffectsKt under its R8 name (Effects is the descriptive holder): LaunchedEffect (f, g: launch a
 * suspend block in the composition's effect context when the keys change, cancel it when they
 * change again or the call leaves), DisposableEffect (c, e: run effect(scope) when the keys
 * change, and dispose its result before the next run or when the call leaves) and SideEffect (run
 * after every successful composition). All go through the runtime's EffectsKt.
 */
public class yd2 {
    /** RectangleShape (merged into this holder). */
    public static final sl0 I = CornerShape.RECTANGLE;

    /**
     * The label of a picker's extra chip (wk0's last kind): "+", a chip label like the choices' own
     * (j40 kind 18, read by name so that this holder does not depend on it compiling).
     */
    public static final kotlin.jvm.functions.Function2<Object, Object, Object> s = (composer, changed) -> {
        try {
            Object label = Class.forName("unnamed.j40").getConstructor(String.class, byte.class).newInstance("+", (byte) 18);
            return ((kotlin.jvm.functions.Function2<Object, Object, Object>) label).invoke(composer, changed);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    };

    protected yd2() {
    }

    /** LaunchedEffect(key) { block } with block a suspend (scope, continuation) function. */
    public static void f(Object block, Object composer, Object key) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key, suspendBlock(block), UiComposer.unwrap(composer), 0);
        UiComposer.of(composer).sync();
    }

    public static void launchedEffect(Object key, Object block, Object composer) {
        f(block, composer, key);
    }

    /** LaunchedEffect(key1, key2) { block }. */
    public static void g(Object key1, Object key2, Object block, Object composer) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key1, key2, suspendBlock(block), UiComposer.unwrap(composer), 0);
        UiComposer.of(composer).sync();
    }

    public static void launchedEffect(Object key1, Object key2, Object block, Object composer) {
        g(key1, key2, block, composer);
    }

    /** DisposableEffect(key) { effect }: effect gets the scope and returns what disposes it. */
    public static void c(Object key, Object effect, Object composer) {
        androidx.compose.runtime.EffectsKt.DisposableEffect(key, disposable(effect), UiComposer.unwrap(composer), 0);
        UiComposer.of(composer).sync();
    }

    public static void disposableEffect(Object key, Object effect, Object composer) {
        c(key, effect, composer);
    }

    /** DisposableEffect(*keys) { effect }. */
    public static void e(Object[] keys, Object effect, Object composer) {
        androidx.compose.runtime.EffectsKt.DisposableEffect(keys, disposable(effect), UiComposer.unwrap(composer), 0);
        UiComposer.of(composer).sync();
    }

    /**
     * With a Function0: SideEffect { effect } (runs after each composition is applied). With a
     * Function1 (the scope-taking form): DisposableEffect(key) { effect }.
     */
    public static void sideEffect(Object key, Object effect, Object composer) {
        if (effect instanceof kotlin.jvm.functions.Function1) {
            c(key, effect, composer);
        } else {
            androidx.compose.runtime.EffectsKt.SideEffect(ComposeBridge.unitFunction0(effect), UiComposer.unwrap(composer), 0);
            UiComposer.of(composer).sync();
        }
    }

    @SuppressWarnings("unchecked")
    static kotlin.jvm.functions.Function2<? super kotlinx.coroutines.CoroutineScope, ? super kotlin.coroutines.Continuation<? super kotlin.Unit>, ?> suspendBlock(Object block) {
        // The app's R8 bodies are wrapped as ComposeKt.launch wraps them (scope and continuation under the app's names).
        return (kotlin.jvm.functions.Function2<? super kotlinx.coroutines.CoroutineScope, ? super kotlin.coroutines.Continuation<? super kotlin.Unit>, ?>) CoroutineBridge.suspendBlock(block);
    }

    /** DisposableEffectScope as the app's effect bodies receive it. */
    static final Token DISPOSABLE_SCOPE = new Token() {
    };

    /** The app's effect as the runtime's: its result is disposed through DisposableEffectResult. */
    static kotlin.jvm.functions.Function1<androidx.compose.runtime.DisposableEffectScope, androidx.compose.runtime.DisposableEffectResult> disposable(Object effect) {
        kotlin.jvm.functions.Function1<Object, Object> fn = ComposeBridge.function1(effect);
        // The app's effect bodies read their receiver as Token, the DisposableEffectScope under the app's name.
        return scope -> result(fn.invoke(DISPOSABLE_SCOPE));
    }

    /** What the app's effect returned, as something the runtime can dispose. */
    static androidx.compose.runtime.DisposableEffectResult result(Object value) {
        if (value instanceof androidx.compose.runtime.DisposableEffectResult) {
            return (androidx.compose.runtime.DisposableEffectResult) value;
        }
        if (value instanceof kotlin.jvm.functions.Function0) {
            kotlin.jvm.functions.Function0<?> dispose = (kotlin.jvm.functions.Function0<?>) value;
            return dispose::invoke;
        }
        if (value == null) {
            return () -> {
            };
        }
        // An app result type with a public no-argument dispose().
        java.lang.reflect.Method method;
        try {
            method = value.getClass().getMethod("dispose");
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException("DisposableEffect result has no dispose(): " + value, e);
        }
        return () -> {
            try {
                method.invoke(value);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        };
    }

    /** toClipEntry: text as a plain-text clip for the clipboard. */
    public static android.content.ClipData K(nb text) {
        return android.content.ClipData.newPlainText("plain text", text.f);
    }

    /** kotlinx.coroutines' unboxState: a job's completed state without the box an incomplete one is kept in. */
    public static Object N(Object state) {
        return kotlinx.coroutines.JobSupportKt.unboxState(state);
    }
}
