package unnamed;

/**
 * What a DisposableEffect body returns (androidx.compose.runtime.DisposableEffectResult). This
 * one captures nothing, so leaving the composition has nothing to undo.
 */
public class DisposableResult implements androidx.compose.runtime.DisposableEffectResult {
    public final byte kind;

    public DisposableResult(byte kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
    }
}
