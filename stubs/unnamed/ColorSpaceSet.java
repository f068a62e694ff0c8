// Stand-in for Compose UI's ColorSpaces as the colour lerp reads it: blend is the space colours are
// mixed in (Oklab, as Compose's lerp(Color, Color, fraction) does).
package unnamed;

public final class ColorSpaceSet {
    public static final ColorSpace2 blend = ColorSpaces.OKLAB;

    private ColorSpaceSet() {
    }
}
