package unnamed;

/**
 * What a DisposableEffect body returns (androidx.compose.runtime.DisposableEffectResult) under the
 * name some effects use. Implementers override either spelling of the single call (dispose or
 * run); each defaults to the other.
 */
public interface Disposable extends androidx.compose.runtime.DisposableEffectResult {
    @Override
    default void dispose() {
        run();
    }

    default void run() {
        dispose();
    }
}
