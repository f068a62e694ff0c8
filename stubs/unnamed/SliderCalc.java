// Stand-in for Compose material3's Slider under the name SliderCalc (see Sliders).
package unnamed;

public class SliderCalc extends Sliders {
}
