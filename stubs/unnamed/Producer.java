// Stand-in for the DisposableEffectResult one merged Compose lambda (ActionHandler2 kind 1) returns:
// onDispose over a holder and the effect-scope handler it captured. Nothing in the app builds that
// kind; which library effect it undoes is not known here, so dispose says so instead of guessing.
package unnamed;

public final class Producer implements androidx.compose.runtime.DisposableEffectResult {
    public final Holder holder;
    public final Handler handler;

    public Producer(Holder holder, Handler handler) {
        this.holder = holder;
        this.handler = handler;
    }

    @Override
    public void dispose() {
        throw new UnsupportedOperationException(
                "The library effect behind ActionHandler2 kind 1 (its onDispose) is not part of this stand-in");
    }
}
