package unnamed;

/** The composer under its R8 name; the short members (W, L, f0, O, R, Z, S, T, l, i0, q, m) are in {@link UiComposer}. */
public class hi0 extends ComposerImpl {
    hi0(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
