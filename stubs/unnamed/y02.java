// Stand-in for an R8-merged holder of Compose material3's Slider pieces (y02): a = Slider (drawn by
// the Sliders stand-in), e = the value snapped to the nearest of the steps' ticks.
package unnamed;

public class y02 {
    /** Slider(value, onValueChange, modifier, enabled, valueRange, colors, interactionSource, ...). */
    public static void a(float value, Object onValueChange, Object modifier, boolean enabled, Object valueRange,
            Object colors, Object interactionSource, Object composer, int changed, int defaults) {
        Sliders.slider(value, onValueChange, modifier, enabled, valueRange, colors, interactionSource, composer, changed, defaults);
    }

    /**
     * snapValueToTick: with steps ticks between min and max (steps + 1 equal intervals), the tick
     * nearest to value; with no steps, value itself.
     */
    public static float e(float value, int steps, float min, float max) {
        if (steps <= 0 || max == min) {
            return value;
        }
        float fraction = (value - min) / (max - min);
        float snapped = Math.round(fraction * (steps + 1)) / (float) (steps + 1);
        snapped = Math.max(0f, Math.min(1f, snapped));
        return min + (max - min) * snapped;
    }

    /**
     * snapValueToTick over tick fractions: the tick (a fraction of min..max) nearest to value, as a
     * value; with no ticks, value itself.
     */
    public static float e(float value, float[] tickFractions, float min, float max) {
        float best = value;
        float bestDistance = Float.POSITIVE_INFINITY;
        for (float fraction : tickFractions) {
            float tick = min + (max - min) * fraction;
            float distance = Math.abs(tick - value);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = tick;
            }
        }
        return best;
    }
}
