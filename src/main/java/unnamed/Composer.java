package unnamed;

/**
 * The composer under its most used name; everything is in {@link UiComposer}. The names of this
 * cluster form one subclass chain (UiComposer, Composer, ComposerImpl, hi0, ComposeContext), and the
 * instance is a ComposeContext, so a composer can be cast to and passed as any of them.
 */
public class Composer extends UiComposer {
    Composer(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
