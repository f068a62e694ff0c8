package unnamed;

/**
 * rememberCoroutineScope's scope as the app's CoroutineScope: it wraps the runtime's composition
 * scope and forwards the remember callbacks to it, so leaving the composition cancels its jobs.
 */
public final class RememberedScope implements LaunchScope, androidx.compose.runtime.RememberObserver {
    private final kotlinx.coroutines.CoroutineScope scope;

    RememberedScope(kotlinx.coroutines.CoroutineScope scope) {
        this.scope = scope;
    }

    @Override
    public Context2 getCoroutineContext() {
        return CoroutineBridge.wrap(scope.getCoroutineContext());
    }

    @Override
    public void onRemembered() {
        if (scope instanceof androidx.compose.runtime.RememberObserver) {
            ((androidx.compose.runtime.RememberObserver) scope).onRemembered();
        }
    }

    @Override
    public void onForgotten() {
        if (scope instanceof androidx.compose.runtime.RememberObserver) {
            ((androidx.compose.runtime.RememberObserver) scope).onForgotten();
        }
    }

    @Override
    public void onAbandoned() {
        if (scope instanceof androidx.compose.runtime.RememberObserver) {
            ((androidx.compose.runtime.RememberObserver) scope).onAbandoned();
        }
    }
}
