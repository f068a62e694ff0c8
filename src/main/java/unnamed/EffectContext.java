package unnamed;

/**
 * The coroutine context a composition runs its effects in (the composer's applyCoroutineContext:
 * the recomposer's context plus the frame clock), as read from composer.effectContext.
 */
public final class EffectContext {
    public final kotlin.coroutines.CoroutineContext context;

    public EffectContext(kotlin.coroutines.CoroutineContext context) {
        this.context = context;
    }
}
