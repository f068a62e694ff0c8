package unnamed;

/**
 * An offset animated through a Compose AnimationState (Float, AnimationVector1D); SuspendBlock kind 5
 * springs it back to 0.
 */
public class AnimatedOffset {
    /** The androidx.compose.animation.core.AnimationState that holds the offset. */
    public final Object state;

    public AnimatedOffset(Object state) {
        this.state = state;
    }
}
