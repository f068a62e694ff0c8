package unnamed;

/** CompositionLocalProvider under another name; see {@link LocalProviders}. */
public class ProviderScope extends LocalProviders {
    protected ProviderScope() {
    }
}
