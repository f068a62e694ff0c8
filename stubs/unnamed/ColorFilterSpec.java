// Stand-in for Compose UI's BlendModeColorFilter (ColorFilter.tint): paints color over what is drawn
// with a blend mode, given by Compose's BlendMode number (5 = SrcIn, the tint default).
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

public final class ColorFilterSpec extends ColorTint {
    public final int blendMode;
    public final long color;

    public ColorFilterSpec(int blendMode, long color) {
        super(new PorterDuffColorFilter(ColorValue.toArgb(color), porterDuff(blendMode)));
        this.blendMode = blendMode;
        this.color = color;
    }

    /** Compose's BlendMode numbers (Clear = 0 ... Multiply = 24) to the Porter-Duff modes Android has. */
    static PorterDuff.Mode porterDuff(int blendMode) {
        switch (blendMode) {
            case 0: return PorterDuff.Mode.CLEAR;
            case 1: return PorterDuff.Mode.SRC;
            case 2: return PorterDuff.Mode.DST;
            case 3: return PorterDuff.Mode.SRC_OVER;
            case 4: return PorterDuff.Mode.DST_OVER;
            case 5: return PorterDuff.Mode.SRC_IN;
            case 6: return PorterDuff.Mode.DST_IN;
            case 7: return PorterDuff.Mode.SRC_OUT;
            case 8: return PorterDuff.Mode.DST_OUT;
            case 9: return PorterDuff.Mode.SRC_ATOP;
            case 10: return PorterDuff.Mode.DST_ATOP;
            case 11: return PorterDuff.Mode.XOR;
            case 12: return PorterDuff.Mode.ADD;
            case 13: return PorterDuff.Mode.MULTIPLY;
            case 14: return PorterDuff.Mode.SCREEN;
            case 15: return PorterDuff.Mode.OVERLAY;
            case 16: return PorterDuff.Mode.DARKEN;
            case 17: return PorterDuff.Mode.LIGHTEN;
            // Here 24 becomes MULTIPLY and modes without a case become SRC_IN on every API level;
            // Compose uses the matching android.graphics.BlendMode from API 29 and SRC_OVER for
            // both below it.
            case 24: return PorterDuff.Mode.MULTIPLY;
            default: return PorterDuff.Mode.SRC_IN;
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorFilterSpec && ((ColorFilterSpec) other).blendMode == blendMode && ((ColorFilterSpec) other).color == color;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(color) * 31 + blendMode;
    }

    @Override
    public String toString() {
        return "BlendModeColorFilter(color=" + Long.toHexString(color) + ", blendMode=" + blendMode + ")";
    }
}
