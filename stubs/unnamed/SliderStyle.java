// Stand-in for Compose material3's SliderDefaults under the name SliderStyle.
package unnamed;

public class SliderStyle extends SliderDefaults {
    public static final SliderStyle INSTANCE = new SliderStyle();
}
