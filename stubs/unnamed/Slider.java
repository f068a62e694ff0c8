// Stand-in for Compose material3's Slider under the name Slider.draw (see Sliders).
package unnamed;

public class Slider extends Sliders {
    public static void draw(float value, Object onValueChange, Object modifier, boolean enabled, Object valueRange,
            Object colors, Object interactionSource, Object composer, int changed, int defaults) {
        slider(value, onValueChange, modifier, enabled, valueRange, colors, interactionSource, composer, changed, defaults);
    }
}
