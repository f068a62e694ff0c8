package unnamed;

import androidx.compose.animation.core.AnimationScope;

/**
 * The per-frame block given to AnimationState.animateTo (kind 18: SuspendBlock kind 5). It keeps the
 * newest animated value so a reader can see where the animation is.
 */
public final class AnimationUpdate implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    private final byte kind;
    public Object lastValue;

    public AnimationUpdate(byte kind) {
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke(Object scope) {
        lastValue = ((AnimationScope<?, ?>) scope).getValue();
        return kotlin.Unit.INSTANCE;
    }
}
