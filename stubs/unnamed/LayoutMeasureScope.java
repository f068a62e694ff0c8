// Stand-in for Compose UI's MeasureScope under another name; every measure scope implements it.
// The Density conversions below are the spellings a forwarding scope (DelegatingMeasureScope, the
// lazy layouts' measure scope) passes on; each is one of Density's own conversions.
package unnamed;

import java.util.Map;

public interface LayoutMeasureScope extends MeasureScope {
    /** TextUnit.toDp: an sp value in dp (the font scale applied). */
    default float toDp(long sp) {
        return toPx(sp);
    }

    /** TextUnit.toPx: an sp value in pixels. */
    default float toSp(long sp) {
        return toPxFloat(sp);
    }

    /** Dp.toSp: a dp value in sp. */
    default long toPxSize(float dp) {
        return pxToSp(dp);
    }

    /** Float.toSp: a pixel value in sp. */
    default long toPxFromDp(float px) {
        return toSp(px);
    }

    /** Int.toDp: a pixel count in dp. */
    default float toSpFromInt(int px) {
        return toDp(px);
    }

    /** Dp.toPx: a dp value in pixels. */
    default float toSpFromDp(float dp) {
        return dpToPx(dp);
    }

    /** Float.toDp: a pixel value in dp. */
    default float toSpFromFloat(float px) {
        return pxToDp(px);
    }

    /** DpSize.toSize: a packed dp size in pixels. */
    default long toPxFromSp(long dpSize) {
        return toPxSize(dpSize);
    }

    /** layout(width, height, alignmentLines, placement). */
    default MeasureOutcome subcompose(int width, int height, Map alignmentLines, ValueCallback placement) {
        return layout(width, height, alignmentLines, placement);
    }

    /**
     * layout(...) with a rulers block. This stand-in has no rulers, so a result that provides ruler
     * values can't be made; without one it is the plain layout.
     */
    default MeasureOutcome measure(int width, int height, Map alignmentLines, ValueCallback rulers, ValueCallback placement) {
        if (rulers != null) {
            throw new UnsupportedOperationException("Rulers are not part of this layout stand-in");
        }
        return layout(width, height, alignmentLines, placement);
    }
}
