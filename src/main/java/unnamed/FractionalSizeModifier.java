/*
 * Measures its single child at a fraction of the incoming maximum on each bounded axis the
 * direction allows, then lays itself out at the child's measured size. Vertical leaves the width
 * constraints untouched, Horizontal the height.
 */
package unnamed;

public final class FractionalSizeModifier extends ModifierNode implements LayoutAwareNode {

    public FillDirection direction;

    public float fraction;

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        int minWidth;
        int maxWidth;
        // Width is fixed to round(maxWidth * fraction) clamped into [minWidth, maxWidth]. Example:
        // max 400, min 250, fraction 0.5 gives 200, raised to 250.
        if (ConstraintsUtil.hasBoundedWidth(constraints) && this.direction != FillDirection.Vertical) {
            int width = Math.round(ConstraintsUtil.maxWidth(constraints) * this.fraction);
            int lowerWidth = ConstraintsUtil.minWidth(constraints);
            int upperWidth = ConstraintsUtil.maxWidth(constraints);
            if (width < lowerWidth) {
                width = lowerWidth;
            }
            if (width > upperWidth) {
                width = upperWidth;
            }
            minWidth = width;
            maxWidth = width;
        } else {
            minWidth = ConstraintsUtil.minWidth(constraints);
            maxWidth = ConstraintsUtil.maxWidth(constraints);
        }
        int minHeight;
        int maxHeight;
        // Same rule for height, skipped for Horizontal.
        if (ConstraintsUtil.hasBoundedHeight(constraints) && this.direction != FillDirection.Horizontal) {
            int height = Math.round(ConstraintsUtil.maxHeight(constraints) * this.fraction);
            int lowerHeight = ConstraintsUtil.minHeight(constraints);
            int upperHeight = ConstraintsUtil.maxHeight(constraints);
            if (height < lowerHeight) {
                height = lowerHeight;
            }
            if (height > upperHeight) {
                height = upperHeight;
            }
            minHeight = height;
            maxHeight = height;
        } else {
            minHeight = ConstraintsUtil.minHeight(constraints);
            maxHeight = ConstraintsUtil.maxHeight(constraints);
        }
        // The node takes the width and height the child reports, not the computed bounds.
        Series length = measurable.length(ConstraintsFactory.create(minWidth, maxWidth, minHeight, maxHeight));
        int i3 = length.width;
        int i4 = length.height;
        PlacementBlock block = new PlacementBlock(length, (byte) 1);
        return measureScope.layout(i3, i4, LineAlignments.EMPTY, block);
    }
}
