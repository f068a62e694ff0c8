package unnamed;

/** The composer under another name; see {@link UiComposer}. */
public class ComposerImpl extends Composer {
    ComposerImpl(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
