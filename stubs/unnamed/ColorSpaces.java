// Stand-in for Compose UI's ColorSpaces: the colour spaces by id, and the space colour animation
// converts through (Oklab, as Compose's Color vector converter does).
package unnamed;

public final class ColorSpaces {
    public static final ColorSpace2 SRGB = new ColorSpace2.Srgb();
    public static final ColorSpace2 LINEAR_SRGB = new ColorSpace2.LinearSrgb();
    public static final ColorSpace2 OKLAB = new ColorSpace2.Oklab();
    public static final ColorSpace2 CONVERSION_SPACE = OKLAB;

    private ColorSpaces() {
    }

    public static ColorSpace2 byId(int id) {
        switch (id) {
            case 0:
                return SRGB;
            case 1:
                return LINEAR_SRGB;
            case 15:
                return OKLAB;
            default:
                // Id 16 is Color.Unspecified's placeholder space; its components read as sRGB.
                return SRGB;
        }
    }
}
