// Stand-in for Compose UI graphics' BlendModeColorFilter (ColorFilter.tint): a color blended into what is drawn with a blend mode.
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

public class LongAction {
    /** Compose's BlendMode ordinal: 3 SrcOver, 5 SrcIn, 9 SrcAtop, 14 Modulate, ... */
    public final int blendMode;
    /** The color, packed as Compose packs it (sRGB ARGB in the upper 32 bits). */
    public final long color;

    public LongAction(int blendMode, long color) {
        this.blendMode = blendMode;
        this.color = color;
    }

    /** The platform filter: the color's ARGB with the matching Porter-Duff mode. */
    public android.graphics.ColorFilter toAndroid() {
        int argb = (int) (color >>> 32);
        return new PorterDuffColorFilter(argb, mode());
    }

    private PorterDuff.Mode mode() {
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
            case 13: return PorterDuff.Mode.SCREEN;
            case 14: return PorterDuff.Mode.MULTIPLY;
            case 15: return PorterDuff.Mode.OVERLAY;
            case 16: return PorterDuff.Mode.DARKEN;
            case 17: return PorterDuff.Mode.LIGHTEN;
            default: return PorterDuff.Mode.SRC_IN;
        }
    }
}
