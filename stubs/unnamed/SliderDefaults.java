// Stand-in for Compose material3's SliderDefaults: colors(thumbColor, activeTrackColor,
// inactiveTrackColor) as the three colours the slider draws with (see Colors.sliderColors).
package unnamed;

public class SliderDefaults {
    public static final SliderDefaults INSTANCE = new SliderDefaults();

    public static long[] colors(long thumbColor, long activeTrackColor, long inactiveTrackColor, Object composer, int defaults) {
        return Colors.sliderColors(thumbColor, activeTrackColor, inactiveTrackColor, composer, defaults);
    }
}
