// Stand-in for Compose animation's ExitTransition: how content disappears (fade out over a spec).
package unnamed;

public final class ExitTransitionSpec {
    public final Object animationSpec;
    public final float targetAlpha;

    public ExitTransitionSpec(Object animationSpec, float targetAlpha) {
        this.animationSpec = animationSpec;
        this.targetAlpha = targetAlpha;
    }
}
