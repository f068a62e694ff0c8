package unnamed;

/** The receiver of a DisposableEffect body (androidx.compose.runtime.DisposableEffectScope). */
public interface DisposableScope {
}
