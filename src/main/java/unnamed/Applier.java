package unnamed;

/**
 * A composable lambda (the runtime's ComposableLambdaImpl under the app's name): new Applier(key,
 * tracked, block) wraps the app's block, a (composer, changed) function or one with leading
 * parameters, in a real ComposableLambdaImpl. Invoking it runs the block inside the lambda's own
 * restart group, so the block recomposes on its own, and update(block) with a different block
 * invalidates the places that called it. The block receives the app composer.
 */
public class Applier implements ep, kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public final int key;
    public final boolean tracked;
    private Object block;
    /** The runtime lambda; null for subclasses that are plain functions (see ContentLambda). */
    final androidx.compose.runtime.internal.ComposableLambdaImpl real;
    /**
     * The runtime lambdas for the forms with one and two leading parameters, made on first use:
     * Kotlin checks a lambda's arity by the lowest FunctionN it implements, so each form needs a
     * block of that arity alone.
     */
    private androidx.compose.runtime.internal.ComposableLambdaImpl real3;
    private androidx.compose.runtime.internal.ComposableLambdaImpl real4;

    public Applier(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
        this.real = new androidx.compose.runtime.internal.ComposableLambdaImpl(key, tracked, new Bridge(block));
    }

    /** For subclasses whose invoke is their own body, not a wrapped block. */
    protected Applier() {
        this.key = 0;
        this.tracked = false;
        this.block = null;
        this.real = null;
    }

    public final Object getBlock() {
        return block;
    }

    /** Replaces the block; a different block invalidates the scopes that invoked this lambda. */
    public final void update(Object block) {
        if (real != null && block != this.block) {
            this.block = block;
            real.update(new Bridge(block));
            if (real3 != null) {
                real3.update(new Bridge3(block));
            }
            if (real4 != null) {
                real4.update(new Bridge4(block));
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiComposer app = UiComposer.of(composer);
        real.invoke(app.real, (Integer) changed);
        app.sync();
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        UiComposer app = UiComposer.of(composer);
        if (real3 == null) {
            real3 = new androidx.compose.runtime.internal.ComposableLambdaImpl(key, tracked, new Bridge3(block));
        }
        real3.invoke(p1, app.real, (Integer) changed);
        app.sync();
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        UiComposer app = UiComposer.of(composer);
        if (real4 == null) {
            real4 = new androidx.compose.runtime.internal.ComposableLambdaImpl(key, tracked, new Bridge4(block));
        }
        real4.invoke(p1, p2, app.real, (Integer) changed);
        app.sync();
        return kotlin.Unit.INSTANCE;
    }

    /** The block as the runtime calls it: the real composer is wrapped before the app's block runs. */
    @SuppressWarnings("rawtypes")
    static final class Bridge implements kotlin.jvm.functions.Function2 {
        private final Object block;

        Bridge(Object block) {
            this.block = block;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            ComposeContext app = UiComposer.wrap((androidx.compose.runtime.Composer) composer);
            Object result = ComposeBridge.invoke2(block, app, changed);
            app.sync();
            return result;
        }
    }

    /** The block with one leading parameter. */
    @SuppressWarnings("rawtypes")
    static final class Bridge3 implements kotlin.jvm.functions.Function3 {
        private final Object block;

        Bridge3(Object block) {
            this.block = block;
        }

        @Override
        public Object invoke(Object p1, Object composer, Object changed) {
            ComposeContext app = UiComposer.wrap((androidx.compose.runtime.Composer) composer);
            Object result = ComposeBridge.invoke3(block, p1, app, changed);
            app.sync();
            return result;
        }
    }

    /** The block with two leading parameters. */
    @SuppressWarnings("rawtypes")
    static final class Bridge4 implements kotlin.jvm.functions.Function4 {
        private final Object block;

        Bridge4(Object block) {
            this.block = block;
        }

        @Override
        public Object invoke(Object p1, Object p2, Object composer, Object changed) {
            ComposeContext app = UiComposer.wrap((androidx.compose.runtime.Composer) composer);
            Object result = ComposeBridge.invoke4(block, p1, p2, app, changed);
            app.sync();
            return result;
        }
    }
}
