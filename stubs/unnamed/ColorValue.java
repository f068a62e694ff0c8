// Stand-in for Compose UI's Color (androidx.compose.ui.graphics.Color): a packed long. sRGB colours
// hold ARGB in the high 32 bits and 0 in the low bits; other spaces hold r, g, b as half floats
// (bits 48, 32, 16), alpha as 10 bits (6..15) and the space id (0..5), as Compose packs them.
// The static helpers work on the packed value; the box is what state holders keep.
package unnamed;

/**
 * Colours are packed into one long and read back through static helpers. The getters check the low
 * six bits, the space id: when it is 0 they read 8-bit ARGB from the high word, otherwise
 * half-float channels and a 10-bit alpha. The instance getters apply those same helpers to packed.
 */
public class ColorValue {
    public static final int stability = 0;

    public static final long BLACK = 0xff000000L << 32;
    public static final long WHITE = 0xffffffffL << 32;
    public static final long RED = 0xffff0000L << 32;
    public static final long GREEN = 0xff00ff00L << 32;
    public static final long BLUE = 0xff0000ffL << 32;
    public static final long TRANSPARENT = 0L;
    /** Color.Unspecified: a transparent black in an id that never names a real space. */
    public static final long UNSPECIFIED = 0x10L;

    public static final long unspecified = UNSPECIFIED;
    public static final long UNSET = UNSPECIFIED;
    public static final long CLEAR = TRANSPARENT;
    public static final long none = TRANSPARENT;
    public static final long DEFAULT = BLACK;
    /** The debug outline colour for layout bounds. */
    public static final long BORDER = RED;
    public static final long blue = BLUE;

    public final long packed;
    public final long value;

    public ColorValue(long packed) {
        this.packed = packed;
        this.value = packed;
    }

    /** Color(0xAARRGGBB). */
    public static long fromArgb(long argb) {
        return (argb & 0xffffffffL) << 32;
    }

    public static long fromArgb(int argb) {
        return ((long) argb & 0xffffffffL) << 32;
    }

    /** Color(red, green, blue, alpha, colorSpace). */
    public static long make(float red, float green, float blue, float alpha, ColorSpace2 space) {
        if (space.isSrgb()) {
            int argb = (int) (clamp01(alpha) * 255.0f + 0.5f) << 24 | (int) (clamp01(red) * 255.0f + 0.5f) << 16
                    | (int) (clamp01(green) * 255.0f + 0.5f) << 8 | (int) (clamp01(blue) * 255.0f + 0.5f);
            return fromArgb(argb);
        }
        long r = floatToHalf(red) & 0xffffL;
        long g = floatToHalf(green) & 0xffffL;
        long b = floatToHalf(blue) & 0xffffL;
        long a = (long) (Math.max(0.0f, Math.min(alpha, 1.0f)) * 1023.0f + 0.5f) & 0x3ffL;
        return r << 48 | g << 32 | b << 16 | a << 6 | (space.id & 0x3fL);
    }

    public static long make(float red, float green, float blue, float alpha) {
        return make(red, green, blue, alpha, ColorSpaces.SRGB);
    }

    public static ColorSpace2 colorSpace(long color) {
        return ColorSpaces.byId((int) (color & 0x3fL));
    }

    public static boolean isSpecified(long color) {
        return color != UNSPECIFIED;
    }

    public static float getRed(long color) {
        if ((color & 0x3fL) == 0L) {
            return ((color >>> 48) & 0xffL) / 255.0f;
        }
        return halfToFloat((short) (color >>> 48));
    }

    public static float getGreen(long color) {
        if ((color & 0x3fL) == 0L) {
            return ((color >>> 40) & 0xffL) / 255.0f;
        }
        return halfToFloat((short) (color >>> 32));
    }

    public static float getBlue(long color) {
        if ((color & 0x3fL) == 0L) {
            return ((color >>> 32) & 0xffL) / 255.0f;
        }
        return halfToFloat((short) (color >>> 16));
    }

    public static float getAlpha(long color) {
        if ((color & 0x3fL) == 0L) {
            return ((color >>> 56) & 0xffL) / 255.0f;
        }
        return ((color >>> 6) & 0x3ffL) / 1023.0f;
    }

    public static float alpha(long color) {
        return getAlpha(color);
    }

    public static float red(long color) {
        return getRed(color);
    }

    public static float green(long color) {
        return getGreen(color);
    }

    public static float blue(long color) {
        return getBlue(color);
    }

    /** Color.copy(alpha = alpha); the factor comes first, as the merged callers pass it. */
    public static long withAlpha(float alpha, long color) {
        return make(getRed(color), getGreen(color), getBlue(color), alpha, colorSpace(color));
    }

    /** Color.convert(space). */
    public static long convert(long color, ColorSpace2 space) {
        ColorSpace2 from = colorSpace(color);
        if (from == space) {
            return color;
        }
        float[] v = {getRed(color), getGreen(color), getBlue(color)};
        space.fromLinear(from.toLinear(v));
        return make(v[0], v[1], v[2], getAlpha(color), space);
    }

    /** Color.toArgb(): converts to sRGB first. */
    public static int toArgb(long color) {
        long srgb = convert(color, ColorSpaces.SRGB);
        return (int) (srgb >>> 32);
    }

    /** Linear interpolation in Oklab, as Compose's lerp(Color, Color, Float). */
    public static long lerp(long start, long stop, float fraction) {
        long a = convert(start, ColorSpaces.OKLAB);
        long b = convert(stop, ColorSpaces.OKLAB);
        float t = clamp01(fraction);
        long mixed = make(getRed(a) + (getRed(b) - getRed(a)) * t, getGreen(a) + (getGreen(b) - getGreen(a)) * t,
                getBlue(a) + (getBlue(b) - getBlue(a)) * t, getAlpha(a) + (getAlpha(b) - getAlpha(a)) * t, ColorSpaces.OKLAB);
        return convert(mixed, colorSpace(stop));
    }

    public static float luminance(long color) {
        // Compose's luminance requires an RGB colour model and throws for any other, such as
        // Oklab. This stub has no such check and hands the colour's space, whatever its model, to
        // toLinear.
        float[] v = {getRed(color), getGreen(color), getBlue(color)};
        colorSpace(color).toLinear(v);
        return clamp01(0.2126f * v[0] + 0.7152f * v[1] + 0.0722f * v[2]);
    }

    public static boolean equal(long first, long second) {
        return first == second;
    }

    /** Color.toString(): "Color(r, g, b, a, space)". */
    public static String format(long color) {
        if (color == UNSPECIFIED) {
            return "Color.Unspecified";
        }
        return "Color(" + getRed(color) + ", " + getGreen(color) + ", " + getBlue(color) + ", " + getAlpha(color) + ", "
                + colorSpace(color).name + ")";
    }

    static float clamp01(float v) {
        return v < 0.0f ? 0.0f : (v > 1.0f ? 1.0f : v);
    }

    static short floatToHalf(float f) {
        int bits = Float.floatToRawIntBits(f);
        int sign = (bits >>> 16) & 0x8000;
        int exp = ((bits >>> 23) & 0xff) - 127 + 15;
        int mant = bits & 0x7fffff;
        if (((bits >>> 23) & 0xff) == 0xff) {
            return (short) (sign | 0x7c00 | (mant != 0 ? 0x200 : 0));
        }
        if (exp >= 0x1f) {
            return (short) (sign | 0x7c00);
        }
        if (exp <= 0) {
            if (exp < -10) {
                return (short) sign;
            }
            mant = (mant | 0x800000) >> (1 - exp);
            return (short) (sign | ((mant + 0x1000) >> 13));
        }
        int half = sign | exp << 10 | (mant >> 13);
        if ((mant & 0x1000) != 0) {
            half++;
        }
        return (short) half;
    }

    static float halfToFloat(short h) {
        int bits = h & 0xffff;
        int sign = (bits & 0x8000) << 16;
        int exp = (bits >>> 10) & 0x1f;
        int mant = bits & 0x3ff;
        if (exp == 0) {
            float v = mant / 1024.0f * (float) Math.pow(2, -14);
            return sign != 0 ? -v : v;
        }
        if (exp == 0x1f) {
            return Float.intBitsToFloat(sign | 0x7f800000 | (mant << 13));
        }
        return Float.intBitsToFloat(sign | (exp - 15 + 127) << 23 | (mant << 13));
    }

    public float getRed() {
        return getRed(packed);
    }

    public float getGreen() {
        return getGreen(packed);
    }

    public float getBlue() {
        return getBlue(packed);
    }

    public float getAlpha() {
        return getAlpha(packed);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ColorValue && ((ColorValue) o).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        return format(packed);
    }
}
