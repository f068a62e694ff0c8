// Stand-in for Compose runtime's DisposableEffectScope: the receiver of a disposable effect, from
// which its onDispose result is made.
package unnamed;

public interface EffectScope {
    /** The result of a disposable effect: runs block when the effect leaves the composition. */
    default androidx.compose.runtime.DisposableEffectResult onDispose(Runnable block) {
        return block::run;
    }
}
