// Stand-in for Compose material3's Slider modifier chain (its gesture and drawing elements).
package unnamed;

/**
 * Stands as a single element for the gesture and drawing of material3's Slider, which builds these
 * from several separate modifiers.
 */
public final class MatSliderElement implements l51 {
    public final SliderState state;
    public final Object onValueChange;
    public final boolean enabled;
    public final long[] colors;

    public MatSliderElement(SliderState state, Object onValueChange, boolean enabled, long[] colors) {
        this.state = state;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.colors = colors;
    }

    @Override
    public ModifierNode createState() {
        MatSliderNode node = new MatSliderNode();
        bind(node);
        return node;
    }

    @Override
    public void bind(ModifierNode node) {
        MatSliderNode slider = (MatSliderNode) node;
        slider.state = state;
        slider.onValueChange = onValueChange;
        slider.enabled = enabled;
        slider.colors = colors;
        slider.invalidateDraw();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MatSliderElement && ((MatSliderElement) other).state == state
                && ((MatSliderElement) other).onValueChange == onValueChange && ((MatSliderElement) other).enabled == enabled
                && java.util.Arrays.equals(((MatSliderElement) other).colors, colors);
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(state) * 31 + java.util.Arrays.hashCode(colors) + (enabled ? 1 : 0);
    }
}
