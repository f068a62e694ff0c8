package unnamed;

/**
 * CompositionLocalProvider: composes content with one provided value (or an array of them) in
 * effect, through the runtime's provider so readers of the locals recompose when the values change.
 * ProviderScope is the same holder.
 */
public class LocalProviders {
    protected LocalProviders() {
    }

    public static void provide(Object value, Object content, Object composer, int changed) {
        UiComposer c = UiComposer.of(composer);
        if (value instanceof Object[]) {
            Object[] values = (Object[]) value;
            androidx.compose.runtime.ProvidedValue<?>[] provided = new androidx.compose.runtime.ProvidedValue<?>[values.length];
            for (int i = 0; i < values.length; i++) {
                provided[i] = ComposeBridge.provided(values[i]);
            }
            androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(provided, ComposeBridge.content(content), c.real, changed);
        } else {
            androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(ComposeBridge.provided(value), ComposeBridge.content(content), c.real, changed);
        }
        c.sync();
    }
}
