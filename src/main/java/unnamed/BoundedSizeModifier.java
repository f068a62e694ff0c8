package unnamed;

/**
 * A layout node bounds its child by optional minimum and maximum width and height, with NaN
 * marking a bound as unset. resolveConstraints turns the four fields into pixel constraints
 * through the density. measure either coerces the incoming constraints into those bounds
 * (enforceIncoming) or lets each set bound replace its incoming side. The four intrinsic queries
 * share the resolved constraints, and the child is placed at its measured size.
 */
public final class BoundedSizeModifier extends ModifierNode implements LayoutAwareNode
{
    public float minWidth;
    public float minHeight;
    public float maxWidth;
    public float maxHeight;
    /**
     * True intersects the incoming constraints with this node's bounds; false lets each set bound
     * override the incoming value for its side.
     */
    public boolean enforceIncoming;

    @Override
    public int minIntrinsicHeight(final IntrinsicMeasureScope heightReader, final Measurable intrinsicMeasurable, int size) {
        final long resolveConstraints = this.resolveConstraints(heightReader);
        if (Constraints.hasFixedHeight(resolveConstraints)) {
            size = Constraints.maxHeight(resolveConstraints);
        } else {
            size = ConstraintUtil.constrainHeight(intrinsicMeasurable.minIntrinsicHeight(this.enforceIncoming ? size : ConstraintUtil.constrainWidth(size, resolveConstraints)), resolveConstraints);
        }
        return size;
    }

    /**
     * An unset max becomes Integer.MAX_VALUE (unbounded) and an unset min becomes 0; negatives
     * clamp to 0, a min above its max drops to that max, and a min equal to MAX_VALUE becomes 0.
     * Example: maxWidth rounding to 100px and minWidth to 150px gives min 100 and max 100, which
     * is a fixed width of 100.
     */
    public final long resolveConstraints(final Density measureScope) {
        int maxWidthPx;
        if (Float.isNaN(this.maxWidth)) {
            maxWidthPx = Integer.MAX_VALUE;
        }
        else {
            maxWidthPx = measureScope.roundToPx(this.maxWidth);
            if (maxWidthPx < 0) {
                maxWidthPx = 0;
            }
        }
        int maxHeightPx;
        if (Float.isNaN(this.maxHeight)) {
            maxHeightPx = Integer.MAX_VALUE;
        }
        else {
            maxHeightPx = measureScope.roundToPx(this.maxHeight);
            if (maxHeightPx < 0) {
                maxHeightPx = 0;
            }
        }
        int minWidthPx;
        if (Float.isNaN(this.minWidth)) {
            minWidthPx = 0;
        }
        else {
            minWidthPx = measureScope.roundToPx(this.minWidth);
            if (minWidthPx < 0) {
                minWidthPx = 0;
            }
            if (minWidthPx > maxWidthPx) {
                minWidthPx = maxWidthPx;
            }
            if (minWidthPx == Integer.MAX_VALUE) {
                minWidthPx = 0;
            }
        }
        int minHeightPx;
        if (Float.isNaN(this.minHeight)) {
            minHeightPx = 0;
        }
        else {
            minHeightPx = measureScope.roundToPx(this.minHeight);
            if (minHeightPx < 0) {
                minHeightPx = 0;
            }
            if (minHeightPx > maxHeightPx) {
                minHeightPx = maxHeightPx;
            }
            if (minHeightPx == Integer.MAX_VALUE) {
                minHeightPx = 0;
            }
        }
        return ConstraintUtil.create(minWidthPx, maxWidthPx, minHeightPx, maxHeightPx);
    }

    @Override
    public int minIntrinsicWidth(final IntrinsicMeasureScope heightReader, final Measurable intrinsicMeasurable, int size) {
        final long resolveConstraints = this.resolveConstraints(heightReader);
        if (Constraints.hasFixedWidth(resolveConstraints)) {
            size = Constraints.maxWidth(resolveConstraints);
        } else {
            size = ConstraintUtil.constrainWidth(intrinsicMeasurable.minIntrinsicWidth(this.enforceIncoming ? size : ConstraintUtil.constrainHeight(size, resolveConstraints)), resolveConstraints);
        }
        return size;
    }

    @Override
    public MeasureResult measure(final MeasureScope measureScope, final Measurable measurable, final long constraints) {
        final long resolveConstraints = this.resolveConstraints(measureScope);
        long childConstraints;
        if (this.enforceIncoming) {
            // With enforceIncoming, the child gets the incoming constraints coerced into the
            // resolved bounds.
            childConstraints = ConstraintUtil.constrain(constraints, resolveConstraints);
        }
        else {
            // For each side, a set bound wins outright, while an unset bound keeps the incoming
            // value held against the opposite resolved bound; for example, minWidth unset with an
            // incoming min of 300 and maxWidth resolving to 200 gives a min of 200.
            int minWidth;
            if (!Float.isNaN(this.minWidth)) {
                minWidth = Constraints.minWidth(resolveConstraints);
            }
            else {
                minWidth = Constraints.minWidth(constraints);
                final int limit = Constraints.maxWidth(resolveConstraints);
                if (minWidth > limit) {
                    minWidth = limit;
                }
            }
            int maxWidth;
            if (!Float.isNaN(this.maxWidth)) {
                maxWidth = Constraints.maxWidth(resolveConstraints);
            }
            else {
                // An unset max keeps the incoming max but never drops below the resolved min; for
                // example, an incoming max of 50 with minWidth resolving to 80 gives a max of 80.
                maxWidth = Constraints.maxWidth(constraints);
                final int limit = Constraints.minWidth(resolveConstraints);
                if (maxWidth < limit) {
                    maxWidth = limit;
                }
            }
            int minHeight;
            if (!Float.isNaN(this.minHeight)) {
                minHeight = Constraints.minHeight(resolveConstraints);
            }
            else {
                minHeight = Constraints.minHeight(constraints);
                final int limit = Constraints.maxHeight(resolveConstraints);
                if (minHeight > limit) {
                    minHeight = limit;
                }
            }
            int maxHeight;
            if (!Float.isNaN(this.maxHeight)) {
                maxHeight = Constraints.maxHeight(resolveConstraints);
            }
            else {
                maxHeight = Constraints.maxHeight(constraints);
                final int limit = Constraints.minHeight(resolveConstraints);
                if (maxHeight < limit) {
                    maxHeight = limit;
                }
            }
            childConstraints = ConstraintUtil.create(minWidth, maxWidth, minHeight, maxHeight);
        }
        // The node reports the child's measured width and height as its own size and places the
        // child through a LayoutRunnable.
        final Placeable placeable = measurable.measure(childConstraints);
        final int width = placeable.width;
        final int height = placeable.height;
        final LayoutRunnable placement = new LayoutRunnable(placeable, (byte) 7);
        return measureScope.layout(width, height, Alignment2.none, placement);
    }

    @Override
    public int maxIntrinsicWidth(final IntrinsicMeasureScope heightReader, final Measurable intrinsicMeasurable, int size) {
        final long resolveConstraints = this.resolveConstraints(heightReader);
        if (Constraints.hasFixedWidth(resolveConstraints)) {
            size = Constraints.maxWidth(resolveConstraints);
        } else {
            size = ConstraintUtil.constrainWidth(intrinsicMeasurable.maxIntrinsicWidth(this.enforceIncoming ? size : ConstraintUtil.constrainHeight(size, resolveConstraints)), resolveConstraints);
        }
        return size;
    }

    @Override
    public int maxIntrinsicHeight(final IntrinsicMeasureScope heightReader, final Measurable intrinsicMeasurable, int size) {
        final long resolveConstraints = this.resolveConstraints(heightReader);
        if (Constraints.hasFixedHeight(resolveConstraints)) {
            size = Constraints.maxHeight(resolveConstraints);
        } else {
            size = ConstraintUtil.constrainHeight(intrinsicMeasurable.maxIntrinsicHeight(this.enforceIncoming ? size : ConstraintUtil.constrainWidth(size, resolveConstraints)), resolveConstraints);
        }
        return size;
    }
}
