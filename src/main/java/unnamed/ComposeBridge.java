package unnamed;

/**
 * Joins the app's function values and locals to the Compose runtime's types: the app's lambdas
 * (Action2/zg0, BinaryLambda/oh0, ChainList/ph0, ...) are kotlin FunctionN already, so most joins
 * are casts; composable lambdas that take the app composer get a bridge that wraps the real
 * composer on the way in.
 */
public final class ComposeBridge {
    private ComposeBridge() {
    }

    /** A Function0 under any name, as kotlin's Function0. */
    @SuppressWarnings("unchecked")
    public static kotlin.jvm.functions.Function0<Object> function0(Object f) {
        if (f instanceof kotlin.jvm.functions.Function0) {
            return (kotlin.jvm.functions.Function0<Object>) f;
        }
        throw new IllegalArgumentException("not a Function0: " + f);
    }

    /** A Function0 under any name, as a Function0 returning Unit (effects, side effects). */
    public static kotlin.jvm.functions.Function0<kotlin.Unit> unitFunction0(Object f) {
        kotlin.jvm.functions.Function0<Object> fn = function0(f);
        return () -> {
            fn.invoke();
            return kotlin.Unit.INSTANCE;
        };
    }

    /** A Function1 under any name, as kotlin's Function1. */
    @SuppressWarnings("unchecked")
    public static kotlin.jvm.functions.Function1<Object, Object> function1(Object f) {
        if (f instanceof kotlin.jvm.functions.Function1) {
            return (kotlin.jvm.functions.Function1<Object, Object>) f;
        }
        throw new IllegalArgumentException("not a Function1: " + f);
    }

    /** A Function2 under any name, as kotlin's Function2. */
    @SuppressWarnings("unchecked")
    public static kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> function2(Object f) {
        if (f instanceof kotlin.jvm.functions.Function2) {
            kotlin.jvm.functions.Function2<Object, Object, Object> fn = (kotlin.jvm.functions.Function2<Object, Object, Object>) f;
            return (a, b) -> {
                fn.invoke(a, b);
                return kotlin.Unit.INSTANCE;
            };
        }
        throw new IllegalArgumentException("not a Function2: " + f);
    }

    /** Calls a two-argument function under any of the app's names. */
    @SuppressWarnings("unchecked")
    public static Object invoke2(Object f, Object a, Object b) {
        return ((kotlin.jvm.functions.Function2<Object, Object, Object>) f).invoke(a, b);
    }

    /** Calls a three-argument function under any of the app's names. */
    @SuppressWarnings("unchecked")
    public static Object invoke3(Object f, Object a, Object b, Object c) {
        return ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) f).invoke(a, b, c);
    }

    /** Calls a four-argument function under any of the app's names. */
    @SuppressWarnings("unchecked")
    public static Object invoke4(Object f, Object a, Object b, Object c, Object d) {
        return ((kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) f).invoke(a, b, c, d);
    }

    /**
     * The app's composable content (a (composer, changed) function taking the app composer) as the
     * runtime's content lambda.
     */
    public static kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit> content(Object block) {
        if (block instanceof Applier && ((Applier) block).real != null) {
            Applier lambda = (Applier) block;
            return (c, changed) -> {
                lambda.real.invoke(c, changed);
                return kotlin.Unit.INSTANCE;
            };
        }
        return (c, changed) -> {
            ComposeContext app = UiComposer.wrap(c);
            invoke2(block, app, changed);
            app.sync();
            return kotlin.Unit.INSTANCE;
        };
    }

    /** The runtime CompositionLocal behind an app local (or a real one). */
    @SuppressWarnings("unchecked")
    public static androidx.compose.runtime.CompositionLocal<Object> local(Object local) {
        if (local instanceof ProvidableLocal) {
            return ((ProvidableLocal) local).real;
        }
        return (androidx.compose.runtime.CompositionLocal<Object>) local;
    }

    /** The runtime ProvidedValue behind an app provided value (or a real one). */
    public static androidx.compose.runtime.ProvidedValue<?> provided(Object value) {
        if (value instanceof ComposeNode) {
            return ((ComposeNode) value).real;
        }
        return (androidx.compose.runtime.ProvidedValue<?>) value;
    }
}
