// Stand-in for Compose UI's ColorSpace (androidx.compose.ui.graphics.colorspace.ColorSpace), reduced
// to the spaces the app uses: sRGB, linear sRGB and Oklab. Each converts to and from linear sRGB.
package unnamed;

public abstract class ColorSpace2 {
    public final String name;
    /** Id stored in the low 6 bits of a packed colour; 0 is sRGB. */
    public final int id;

    protected ColorSpace2(String name, int id) {
        this.name = name;
        this.id = id;
    }

    /** Components in this space to linear sRGB (r, g, b), in place. */
    public abstract float[] toLinear(float[] v);

    /** Linear sRGB (r, g, b) to components in this space, in place. */
    public abstract float[] fromLinear(float[] v);

    public boolean isSrgb() {
        return id == 0;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name + " (id=" + id + ")";
    }

    static float srgbToLinear(float c) {
        return c <= 0.04045f ? c / 12.92f : (float) Math.pow((c + 0.055) / 1.055, 2.4);
    }

    static float linearToSrgb(float c) {
        return c <= 0.0031308f ? c * 12.92f : (float) (1.055 * Math.pow(c, 1.0 / 2.4) - 0.055);
    }

    static final class Srgb extends ColorSpace2 {
        Srgb() {
            super("sRGB IEC61966-2.1", 0);
        }

        @Override
        public float[] toLinear(float[] v) {
            for (int i = 0; i < 3; i++) {
                v[i] = srgbToLinear(v[i]);
            }
            return v;
        }

        @Override
        public float[] fromLinear(float[] v) {
            for (int i = 0; i < 3; i++) {
                v[i] = linearToSrgb(v[i]);
            }
            return v;
        }
    }

    static final class LinearSrgb extends ColorSpace2 {
        LinearSrgb() {
            super("sRGB IEC61966-2.1 (Linear)", 1);
        }

        @Override
        public float[] toLinear(float[] v) {
            return v;
        }

        @Override
        public float[] fromLinear(float[] v) {
            return v;
        }
    }

    /** Oklab, the perceptual space Compose animates colours in. */
    static final class Oklab extends ColorSpace2 {
        Oklab() {
            super("Oklab", 15);
        }

        @Override
        public float[] toLinear(float[] v) {
            double l = v[0] + 0.3963377774 * v[1] + 0.2158037573 * v[2];
            double m = v[0] - 0.1055613458 * v[1] - 0.0638541728 * v[2];
            double s = v[0] - 0.0894841775 * v[1] - 1.2914855480 * v[2];
            l = l * l * l;
            m = m * m * m;
            s = s * s * s;
            v[0] = (float) (4.0767416621 * l - 3.3077115913 * m + 0.2309699292 * s);
            v[1] = (float) (-1.2684380046 * l + 2.6097574011 * m - 0.3413193965 * s);
            v[2] = (float) (-0.0041960863 * l - 0.7034186147 * m + 1.7076147010 * s);
            return v;
        }

        @Override
        public float[] fromLinear(float[] v) {
            double l = Math.cbrt(0.4122214708 * v[0] + 0.5363325363 * v[1] + 0.0514459929 * v[2]);
            double m = Math.cbrt(0.2119034982 * v[0] + 0.6806995451 * v[1] + 0.1073969566 * v[2]);
            double s = Math.cbrt(0.0883024619 * v[0] + 0.2817188376 * v[1] + 0.6299787005 * v[2]);
            v[0] = (float) (0.2104542553 * l + 0.7936177850 * m - 0.0040720468 * s);
            v[1] = (float) (1.9779984951 * l - 2.4285922050 * m + 0.4505937099 * s);
            v[2] = (float) (0.0259040371 * l + 0.7827717662 * m - 0.8086757660 * s);
            return v;
        }
    }
}
