// Stand-in for Compose animation-core's SpringSpec(dampingRatio, stiffness): a spring animation
// spec; value(t) follows the damped spring from 0 to 1.
package unnamed;

public final class SpringSpecValue implements AnimationSpec {
    public final float dampingRatio;
    public final float stiffness;

    public SpringSpecValue(float dampingRatio, float stiffness) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
    }

    /** The spring's position (0 to 1) after seconds, starting at rest at 0. */
    public float value(float seconds) {
        double omega = Math.sqrt(stiffness);
        double zeta = dampingRatio;
        if (zeta >= 1.0) {
            double e = Math.exp(-omega * seconds);
            return (float) (1.0 - e * (1.0 + omega * seconds));
        }
        double omegaD = omega * Math.sqrt(1.0 - zeta * zeta);
        double e = Math.exp(-zeta * omega * seconds);
        return (float) (1.0 - e * (Math.cos(omegaD * seconds) + zeta * omega / omegaD * Math.sin(omegaD * seconds)));
    }

    @Override
    public float fractionAt(long playTimeMillis) {
        return value(playTimeMillis / 1000f);
    }

    /** The time until the spring is within 0.1% of its target. */
    @Override
    public long durationMillis() {
        long t = 0;
        while (t < 10000 && Math.abs(1f - value(t / 1000f)) > 0.001f) {
            t += 4;
        }
        return t;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SpringSpecValue && ((SpringSpecValue) other).dampingRatio == dampingRatio
                && ((SpringSpecValue) other).stiffness == stiffness;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(dampingRatio) * 31 + Float.hashCode(stiffness);
    }
}
