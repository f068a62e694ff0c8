package unnamed;

/**
 * LaunchedEffect's remembered part: when the composition remembers it, it launches block (a suspend
 * (scope, continuation) function) in the composition's effect context; when it is forgotten (the
 * keys changed or the call left the composition) the job is cancelled. Delegates to the runtime's
 * LaunchedEffectImpl.
 */
public final class EffectHolder implements androidx.compose.runtime.RememberObserver {
    private final androidx.compose.runtime.LaunchedEffectImpl impl;

    @SuppressWarnings("unchecked")
    public EffectHolder(EffectContext context, Object block) {
        this.impl = new androidx.compose.runtime.LaunchedEffectImpl(context.context,
                (kotlin.jvm.functions.Function2<? super kotlinx.coroutines.CoroutineScope, ? super kotlin.coroutines.Continuation<? super kotlin.Unit>, ?>) block);
    }

    @Override
    public void onRemembered() {
        impl.onRemembered();
    }

    @Override
    public void onForgotten() {
        impl.onForgotten();
    }

    @Override
    public void onAbandoned() {
        impl.onAbandoned();
    }
}
