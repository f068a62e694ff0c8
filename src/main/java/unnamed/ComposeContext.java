package unnamed;

/**
 * The composer instance: the bottom of the alias chain, so it is every one of the names. Made only
 * by {@link UiComposer#wrap}, one per real composer.
 */
public final class ComposeContext extends hi0 {
    ComposeContext(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
