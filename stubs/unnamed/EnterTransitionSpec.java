// Stand-in for Compose animation's EnterTransition: how content appears (fade in over a spec).
package unnamed;

public final class EnterTransitionSpec {
    public final Object animationSpec;
    public final float initialAlpha;

    public EnterTransitionSpec(Object animationSpec, float initialAlpha) {
        this.animationSpec = animationSpec;
        this.initialAlpha = initialAlpha;
    }
}
