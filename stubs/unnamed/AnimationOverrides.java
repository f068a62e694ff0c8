// Stand-in for Compose animation's tooling overrides of an enter/exit transition: for alpha,
// rotation and transform origin, whether each is overridden and the override value state.
package unnamed;

public final class AnimationOverrides {
    public final Object alphaOverridden;
    public final Object alphaOverride;
    public final Object rotationOverridden;
    public final Object rotationOverride;
    public final Object originOverridden;
    public final Object originOverride;

    public AnimationOverrides(Object alphaOverridden, Object alphaOverride, Object rotationOverridden, Object rotationOverride,
            Object originOverridden, Object originOverride) {
        this.alphaOverridden = alphaOverridden;
        this.alphaOverride = alphaOverride;
        this.rotationOverridden = rotationOverridden;
        this.rotationOverride = rotationOverride;
        this.originOverridden = originOverridden;
        this.originOverride = originOverride;
    }
}
