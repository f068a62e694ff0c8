// Stand-in for Compose material3's Slider(value, onValueChange, modifier, enabled, valueRange,
// colors, interactionSource, composer, changed, defaults): a full-width 40 dp track with a thumb;
// pressing or dragging moves the value and calls onValueChange with the new value.
package unnamed;

public class Sliders {
    public static void slider(float value, Object onValueChange, Object modifier, boolean enabled, Object valueRange,
            Object colors, Object interactionSource, Object composer, int changed, int defaults) {
        hi0 c = MatSupport.composer(composer);
        Object mod = MatSupport.isDefault(defaults, 2) ? null : modifier;
        boolean isEnabled = MatSupport.isDefault(defaults, 3) || enabled;
        float start = 0f;
        float end = 1f;
        if (valueRange instanceof kotlin.ranges.ClosedFloatingPointRange) {
            start = ((Number) ((kotlin.ranges.ClosedFloatingPointRange) valueRange).getStart()).floatValue();
            end = ((Number) ((kotlin.ranges.ClosedFloatingPointRange) valueRange).getEndInclusive()).floatValue();
        }
        long[] resolvedColors = colors instanceof long[] ? (long[]) colors : Colors.sliderColors(MatSupport.UNSPECIFIED,
                MatSupport.UNSPECIFIED, MatSupport.UNSPECIFIED, c, 7);
        final float from = start;
        final float to = end;
        // The state is kept while the range stays the same; the value given wins on every call.
        boolean rangeChanged = c.g(from) | c.g(to);
        Object remembered = c.L();
        if (rangeChanged || remembered == cq.a) {
            remembered = new SliderState(value, from, to, 0);
            c.f0(remembered);
        }
        SliderState state = (SliderState) remembered;
        if (!state.isDragging && state.value.getFloatValue() != value) {
            state.value.setValue(value);
        }
        Modifier2 sliderModifier = SizeModifiers.then(SizeModifiers.fillWidth(mod), new DimensionsElement(Float.NaN, 40f, Float.NaN, 40f, true))
                .then(new MatSliderElement(state, onValueChange, isEnabled, resolvedColors));
        MatSupport.node(c, Spacers.Policy.INSTANCE, sliderModifier, null, null);
    }
}
