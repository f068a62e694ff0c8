// Stand-in for Compose foundation's SizeKt: fillMax*, width/height/size(In) and requiredSize. Sizes
// go through the app's DimensionsElement (minWidth, minHeight, maxWidth, maxHeight,
// enforceIncoming; NaN leaves a bound open), fills through FillElement (ad0).
package unnamed;

/**
 * Builds size modifiers by chaining one element onto the given modifier through then: fills reuse
 * the shared full-fraction instances unless another fraction is asked for, each size call sets a
 * side's min and max to the same value with NaN for a bound left open, and the one-letter names
 * only forward to these functions.
 */
public class SizeModifiers {
    public static final ad0 FILL_MAX_WIDTH = new ad0(FillDirection.Horizontal, 1f);
    public static final ad0 FILL_WIDTH = FILL_MAX_WIDTH;
    public static final ad0 FILL_MAX_HEIGHT = new ad0(FillDirection.Vertical, 1f);
    public static final ad0 FILL_HEIGHT = FILL_MAX_HEIGHT;
    public static final ad0 FILL_MAX_SIZE = new ad0(FillDirection.Both, 1f);
    public static final ad0 FILL_SIZE = FILL_MAX_SIZE;
    /** R8 names: a = fillMaxWidth, b = fillMaxHeight, c = fillMaxSize. */
    public static final ad0 a = FILL_MAX_WIDTH;
    public static final ad0 b = FILL_MAX_HEIGHT;
    public static final ad0 c = FILL_MAX_SIZE;

    static Modifier2 then(Object modifier, Modifier2 element) {
        return MatSupport.modifier(modifier).then(element);
    }

    public static Modifier2 fillWidth(Object modifier) {
        return then(modifier, FILL_MAX_WIDTH);
    }

    public static Modifier2 fillMaxWidth(Object modifier, float fraction) {
        return then(modifier, fraction == 1f ? FILL_MAX_WIDTH : new ad0(FillDirection.Horizontal, fraction));
    }

    public static Modifier2 width(Object modifier, float width) {
        return then(modifier, new DimensionsElement(width, Float.NaN, width, Float.NaN, true));
    }

    public static Modifier2 height(Object modifier, float height) {
        return then(modifier, new DimensionsElement(Float.NaN, height, Float.NaN, height, true));
    }

    public static Modifier2 size(Object modifier, float size) {
        return then(modifier, new DimensionsElement(size, size, size, size, true));
    }

    public static Modifier2 size(Object modifier, float width, float height) {
        return then(modifier, new DimensionsElement(width, height, width, height, true));
    }

    /** heightIn(min, max) with the Kotlin defaults mask (bit 0: min unset, bit 1: max unset). */
    public static Modifier2 heightIn(Object modifier, float min, float max, int mask) {
        return then(modifier, new DimensionsElement(Float.NaN, (mask & 1) != 0 ? Float.NaN : min, Float.NaN,
                (mask & 2) != 0 ? Float.NaN : max, true));
    }

    public static Modifier2 widthIn(Object modifier, float min, float max, int mask) {
        return then(modifier, new DimensionsElement((mask & 1) != 0 ? Float.NaN : min, Float.NaN,
                (mask & 2) != 0 ? Float.NaN : max, Float.NaN, true));
    }

    public static Modifier2 requiredSizeAll(Object modifier, float size) {
        return then(modifier, new DimensionsElement(size, size, size, size, false));
    }

    // R8 names of the same functions.
    public static Modifier2 k(Object modifier, float width) {
        return width(modifier, width);
    }

    public static Modifier2 g(Object modifier, float size) {
        return size(modifier, size);
    }

    public static Modifier2 h(Object modifier, float width, float height) {
        return size(modifier, width, height);
    }

    public static Modifier2 l(Object modifier, float min, float max, int mask) {
        return widthIn(modifier, min, max, mask);
    }
}
