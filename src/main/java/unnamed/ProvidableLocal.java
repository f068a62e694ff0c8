package unnamed;

/**
 * A CompositionLocal the app declares (ProvidableCompositionLocal): new ProvidableLocal(factory, kind)
 * with factory a Function0 giving the default value; kind 0 makes a dynamic local (readers recompose
 * when the provided value changes), any other kind a static one (the whole provided subtree
 * recomposes). Read it with composer.consume(local); provide it with provides(value) and
 * LocalProviders.provide. LocalValue and LocalKey are the same type under other names.
 */
public class ProvidableLocal {
    public final androidx.compose.runtime.ProvidableCompositionLocal<Object> real;

    public ProvidableLocal(Object defaultFactory, byte kind) {
        kotlin.jvm.functions.Function0<Object> factory = ComposeBridge.function0(defaultFactory);
        if (kind == 0) {
            this.real = androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(
                    androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), factory);
        } else {
            this.real = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(factory);
        }
    }

    /** Over an existing runtime local. */
    public ProvidableLocal(androidx.compose.runtime.ProvidableCompositionLocal<Object> real) {
        this.real = real;
    }

    /** The value this local gets below a provider. */
    public final ComposeNode provides(Object value) {
        return new ComposeNode(real.provides(value));
    }

    /** Provides value only where no outer provider gave one. */
    public final ComposeNode providesDefault(Object value) {
        return new ComposeNode(real.providesDefault(value));
    }

    /** The spelling some files use for provides. */
    public final ComposeNode resolve(Object value) {
        return provides(value);
    }

    /** The current value at the composer's position. */
    public final Object current(Object composer) {
        return UiComposer.of(composer).consume(this);
    }
}
