// Stand-in for Compose animation-core's TweenSpec(durationMillis, delay, easing): a timed
// animation eased by a cubic bezier (FastOutSlowIn by default).
package unnamed;

public final class MatTweenSpec implements AnimationSpec, hd0 {
    public final int durationMillis;
    public final int delayMillis;
    public final SpringSpec easing;

    public MatTweenSpec(int durationMillis, int delayMillis, SpringSpec easing) {
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.easing = easing == null ? new SpringSpec(0.4f, 0.2f) : easing;
    }

    @Override
    public float fractionAt(long playTimeMillis) {
        long t = playTimeMillis - delayMillis;
        // Returns 0 here up to the end of the delay, even with a zero duration, where Compose's
        // tween already gives the eased end value; both ends also skip the easing.
        if (t <= 0) {
            return 0f;
        }
        if (t >= durationMillis || durationMillis == 0) {
            return 1f;
        }
        return easing.transform(t / (float) durationMillis);
    }

    @Override
    public long durationMillis() {
        return (long) delayMillis + durationMillis;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MatTweenSpec && ((MatTweenSpec) other).durationMillis == durationMillis
                && ((MatTweenSpec) other).delayMillis == delayMillis && ((MatTweenSpec) other).easing.equals(easing);
    }

    @Override
    public int hashCode() {
        return (durationMillis * 31 + delayMillis) * 31 + easing.hashCode();
    }
}
