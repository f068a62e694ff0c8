// Stand-in for Compose foundation's scroll delta accumulator: the pixels gathered since it was last
// drained. R8 merged it with foundation's UpdatableAnimationState (the bring-into-view scroll that
// animates value toward zero): value, the last frame's time (Long.MIN_VALUE before the first frame),
// the velocity carried from frame to frame and the spec.
package unnamed;

public class Accumulator {
    /** The zero vector the animation heads for (and the velocity before the first frame). */
    public static final AnimationVector1D ZERO = new AnimationVector1D(0.0f);

    public float total;
    public float value;
    public long lastTime = Long.MIN_VALUE;
    public AnimationVector1D velocity = ZERO;
    public AnimStateListBuilder spec;

    public Accumulator() {
    }

    public Accumulator(Output spec) {
        this.spec = new AnimStateListBuilder(spec);
    }

    public void add(float delta) {
        total += delta;
    }
}
