// Stand-in for Compose animation-core's CubicBezierEasing as R8 left it (the app's easings have
// y1 = 0 and y2 = 1, so only x1 and x2 are kept): FastOutSlowIn is (0.4, 0.2), LinearOutSlowIn
// (0, 0.2), FastOutLinearIn (0.4, 1).
package unnamed;

public final class SpringSpec {
    public final float a;
    public final float c;

    public SpringSpec(float x1, float x2) {
        this.a = x1;
        this.c = x2;
    }

    /** The eased fraction for a linear fraction, found by bisection on the curve's x. */
    public float transform(float fraction) {
        if (fraction <= 0f || fraction >= 1f) {
            return Math.max(0f, Math.min(1f, fraction));
        }
        float lo = 0f;
        float hi = 1f;
        float t = fraction;
        for (int i = 0; i < 32; i++) {
            t = (lo + hi) / 2f;
            float x = bezier(a, c, t);
            if (Math.abs(x - fraction) < 1e-5f) {
                break;
            }
            if (x < fraction) {
                lo = t;
            } else {
                hi = t;
            }
        }
        return bezier(0f, 1f, t);
    }

    private static float bezier(float p1, float p2, float t) {
        float u = 1f - t;
        return 3f * u * u * t * p1 + 3f * u * t * t * p2 + t * t * t;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SpringSpec && ((SpringSpec) other).a == a && ((SpringSpec) other).c == c;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(a) * 31 + Float.hashCode(c);
    }

    @Override
    public String toString() {
        return "CubicBezierEasing(a=" + a + ", b=0.0, c=" + c + ", d=1.0)";
    }
}
