/*
 * Static helpers that append size, padding and alignment elements to a Modifier2 chain via then,
 * plus shared prebuilt instances. The static block builds one sizer per axis and one alignment
 * element per axis and key. Each LambdaAdapter is tagged with 10, 11 or 12 to match the
 * horizontal, vertical or both axis. The align methods return these cached elements. The Optional
 * and $default variants take a bit mask and replace each flagged argument with Float.NaN before
 * delegating, NaN being the marker for an unset value.
 */
package unnamed;

public abstract class LayoutModifiersKt {
    public static final MaterialDrawableAdapter horizontalSizer;
    public static final MaterialDrawableAdapter verticalSizer;
    public static final MaterialDrawableAdapter bothSizer;
    public static final AlignmentElement horizontalAlignStart;
    public static final AlignmentElement horizontalAlignEnd;
    public static final AlignmentElement verticalAlignTop;
    public static final AlignmentElement verticalAlignBottom;
    public static final AlignmentElement bothAlignTop;
    public static final AlignmentElement bothAlignBottom;

    static {
        MaterialSpec axis = MaterialSpec.Horizontal;
        horizontalSizer = new MaterialDrawableAdapter(axis);
        MaterialSpec axis2 = MaterialSpec.Vertical;
        verticalSizer = new MaterialDrawableAdapter(axis2);
        MaterialSpec axis3 = MaterialSpec.Both;
        bothSizer = new MaterialDrawableAdapter(axis3);
        KeyToken start = CompositionKeys.HORIZONTAL_START;
        horizontalAlignStart = new AlignmentElement(axis, new LambdaAdapter(start, (byte) 10), start);
        KeyToken end = CompositionKeys.HORIZONTAL_END;
        horizontalAlignEnd = new AlignmentElement(axis, new LambdaAdapter(end, (byte) 10), end);
        VerticalKey top = CompositionKeys.VERTICAL_TOP;
        verticalAlignTop = new AlignmentElement(axis2, new LambdaAdapter(top, (byte) 11), top);
        VerticalKey bottom = CompositionKeys.VERTICAL_BOTTOM;
        verticalAlignBottom = new AlignmentElement(axis2, new LambdaAdapter(bottom, (byte) 11), bottom);
        BothKey bothTop = CompositionKeys.BOTH_TOP;
        bothAlignTop = new AlignmentElement(axis3, new LambdaAdapter(bothTop, (byte) 12), bothTop);
        BothKey bothBottom = CompositionKeys.BOTH_BOTTOM;
        bothAlignBottom = new AlignmentElement(axis3, new LambdaAdapter(bothBottom, (byte) 12), bothBottom);
    }

    /** Modifier.heightIn(min, max) after the given modifier, with the R8 default mask (bit 0: min unset, bit 1: max unset). */
    public static Modifier2 horizontalAlignEnd(Modifier2 modifier2, float min, float max, int mask) {
        return SizeModifiers.heightIn(modifier2, min, max, mask);
    }

    /** Modifier.height(dp) after the given modifier. */
    public static Modifier2 height(Object modifier, float height) {
        return SizeModifiers.height(modifier, height);
    }

    public static final Modifier2 sizeOf(float width, float height) {
        return new SizeElement(width, height);
    }

    public static Modifier2 widthOf(float width) {
        // A NaN height leaves the height unset, using the same marker as the optional variants.
        return new SizeElement(width, Float.NaN);
    }

    public static final Modifier2 paddingVertical(Modifier2 modifier2, float padding) {
        return modifier2.then(new DimensionsElement(0.0f, padding, 0.0f, padding, 5));
    }

    public static final Modifier2 paddingTopBottom(Modifier2 modifier2, float top, float bottom) {
        return modifier2.then(new DimensionsElement(0.0f, top, 0.0f, bottom, 5));
    }

    public static Modifier2 paddingTopBottomOptional(Modifier2 modifier2, float top, float bottom, int i) {
        // Bit 0 clears top and bit 1 clears bottom. For example, i = 3 sends NaN for both, while i
        // = 2 keeps top and clears bottom.
        if ((i & 1) != 0) {
            top = Float.NaN;
        }
        if ((i & 2) != 0) {
            bottom = Float.NaN;
        }
        return paddingTopBottom(modifier2, top, bottom);
    }

    /**
     * Bit 0 is not examined, so top is always passed through. Bits 1, 2 and 3 (values 2, 4 and 8)
     * clear f, end and f2; for example, i = 6 clears f and end. The element is built with false,
     * unlike the required-size helpers, which pass true.
     */
    public static Modifier2 paddingOptional$default(Modifier2 modifier2, float top, float f, float end, float f2, int i) {
        if ((i & 2) != 0) {
            f = Float.NaN;
        }
        if ((i & 4) != 0) {
            end = Float.NaN;
        }
        if ((i & 8) != 0) {
            f2 = Float.NaN;
        }
        return modifier2.then(new DimensionsElement(top, f, end, f2, false));
    }

    /** Modifier.size(value): the same width and height, within the incoming constraints. */
    public static final Modifier2 sizeSquare(Modifier2 modifier2, float value) {
        // Builds the same element as requiredSizeAll, with one value in all four slots.
        return modifier2.then(new DimensionsElement(value, value, value, value, true));
    }

    public static final Modifier2 requiredSizeAll(Modifier2 modifier2, float value) {
        return modifier2.then(new DimensionsElement(value, value, value, value, true));
    }

    public static final Modifier2 requiredSizeHV(Modifier2 modifier2, float inlineStart, float inlineEnd) {
        // The first value fills the first and third slots, and the second value fills the second
        // and fourth.
        return modifier2.then(new DimensionsElement(inlineStart, inlineEnd, inlineStart, inlineEnd, true));
    }

    public static final Modifier2 requiredSizeInsets(Modifier2 modifier2, float inlineStart, float top, float inlineEnd, float bottom) {
        return modifier2.then(new DimensionsElement(inlineStart, top, inlineEnd, bottom, true));
    }

    /**
     * Bit 1 clears top. The last slot is always NaN, and inlineStart and inlineEnd are never
     * cleared.
     */
    public static Modifier2 requiredSizeOptional$default(Modifier2 modifier2, float inlineStart, float top, float inlineEnd, int i) {
        if ((i & 2) != 0) {
            top = Float.NaN;
        }
        return requiredSizeInsets(modifier2, inlineStart, top, inlineEnd, Float.NaN);
    }

    public static final Modifier2 sizeInAll(Modifier2 modifier2, float value) {
        // Puts value in the first and third slots and 0 in the other two.
        return modifier2.then(new DimensionsElement(value, 0.0f, value, 0.0f, 10));
    }

    /**
     * Bit 0 clears inlineStart and bit 1 clears top. They land in the first and third slots, with
     * 0 in the second and fourth.
     */
    public static Modifier2 sizeInOptional$default(Modifier2 modifier2, float inlineStart, float top, int i) {
        if ((i & 1) != 0) {
            inlineStart = Float.NaN;
        }
        if ((i & 2) != 0) {
            top = Float.NaN;
        }
        return modifier2.then(new DimensionsElement(inlineStart, 0.0f, top, 0.0f, 10));
    }

    public static Modifier2 alignVertical(Modifier2 modifier2) {
        VerticalKey top = CompositionKeys.VERTICAL_TOP;
        AlignmentElement of;
        // The key is compared with itself, so the result is always the cached verticalAlignTop.
        if (ObjectsUtil.equal(top, top)) {
            of = verticalAlignTop;
        } else if (ObjectsUtil.equal(top, CompositionKeys.VERTICAL_BOTTOM)) {
            of = verticalAlignBottom;
        } else {
            of = new AlignmentElement(MaterialSpec.Vertical, new LambdaAdapter(top, (byte) 11), top);
        }
        return modifier2.then(of);
    }

    public static Modifier2 alignBoth(Modifier2 modifier2) {
        BothKey bothTop = CompositionKeys.BOTH_TOP;
        AlignmentElement of;
        // The both-axis key is likewise compared with itself, so the cached bothAlignTop is
        // returned.
        if (bothTop.equals(bothTop)) {
            of = bothAlignTop;
        } else if (bothTop.equals(CompositionKeys.BOTH_BOTTOM)) {
            of = bothAlignBottom;
        } else {
            of = new AlignmentElement(MaterialSpec.Both, new LambdaAdapter(bothTop, (byte) 12), bothTop);
        }
        return modifier2.then(of);
    }

    public static Modifier2 alignHorizontal(Modifier2 modifier2) {
        KeyToken start = CompositionKeys.HORIZONTAL_START;
        AlignmentElement of;
        // The horizontal key is likewise compared with itself, so the cached horizontalAlignStart
        // is returned.
        if (ObjectsUtil.equal(start, start)) {
            of = horizontalAlignStart;
        } else if (ObjectsUtil.equal(start, CompositionKeys.HORIZONTAL_END)) {
            of = horizontalAlignEnd;
        } else {
            of = new AlignmentElement(MaterialSpec.Horizontal, new LambdaAdapter(start, (byte) 10), start);
        }
        return modifier2.then(of);
    }
}
