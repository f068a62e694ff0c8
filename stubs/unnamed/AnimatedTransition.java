// Stand-in for Compose animation's enter/exit transition data as the graphics layer records it:
// whether it is running, its play time, its overrides and the last alpha, rotation and origin.
package unnamed;

public final class AnimatedTransition {
    public final AnimationOverrides overrides;
    public boolean active;
    public long playTime;
    public float alpha = 1f;
    public float rotation = 1f;
    public long transformOrigin;
    public RotationTracker rotationTracker;

    public AnimatedTransition(AnimationOverrides overrides) {
        this.overrides = overrides;
    }

    public boolean isActive() {
        return active;
    }
}
