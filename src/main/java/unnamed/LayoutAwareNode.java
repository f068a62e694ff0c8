/*
 * Layout node contract whose only abstract method is measure. Its four default methods answer
 * intrinsic-size queries by running that same measure. Each wraps the measurable in an
 * IntrinsicRequest that names min or max and width or height. It then builds constraints that take
 * only the given dimension from the caller and measures in a scope that carries the caller's
 * layout direction. Finally it returns the other dimension of the result.
 */
package unnamed;

// Node that participates in layout calculations
public interface LayoutAwareNode {

    /**
     * Asks for the smallest height at a given width.
     */
    default int minIntrinsicHeight(IntrinsicMeasureScope scope, Measurable measurable, int width) {
        IntrinsicRequest request = new IntrinsicRequest(
                measurable,
                IntrinsicMinMax.Min,
                IntrinsicSize.Height,
                (byte) 2
        );
        // Mask 13 is binary 1101, which marks the first, third and fourth arguments as defaulted.
        // Only the second argument, width, is taken from the caller.
        long packedConstraints = ConstraintsUtil.create(0, width, 0, 0, 13 /* mask of defaulted arguments */);
        LayoutDirection2 layoutDirection = scope.getLayoutDirection();
        // Because it measures through the node's own measure, the intrinsic answer follows the
        // same logic as real layout.
        return measure(
                new MeasureScopeImpl(scope, layoutDirection),
                request,
                packedConstraints
        ).getHeight();
    }

    default int minIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int height) {
        IntrinsicRequest request = new IntrinsicRequest(
                measurable,
                IntrinsicMinMax.Min,
                IntrinsicSize.Width,
                (byte) 2
        );
        // Mask 7 is binary 0111, which marks the first three arguments as defaulted. Only the
        // fourth, height, is used.
        long packedConstraints = ConstraintsUtil.create(0, 0, 0, height, 7 /* mask of defaulted arguments */);
        LayoutDirection2 layoutDirection = scope.getLayoutDirection();
        return measure(
                new MeasureScopeImpl(scope, layoutDirection),
                request,
                packedConstraints
        ).getWidth();
    }

    /**
     * Works like minIntrinsicWidth, but passes Max in the request so measure can tell the two
     * queries apart.
     */
    default int maxIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int height) {
        IntrinsicRequest request = new IntrinsicRequest(
                measurable,
                IntrinsicMinMax.Max,
                IntrinsicSize.Width,
                (byte) 2
        );
        long packedConstraints = ConstraintsUtil.create(0, 0, 0, height, 7 /* mask of defaulted arguments */);
        LayoutDirection2 layoutDirection = scope.getLayoutDirection();
        return measure(
                new MeasureScopeImpl(scope, layoutDirection),
                request,
                packedConstraints
        ).getWidth();
    }

    /**
     * Works like minIntrinsicHeight, but with Max in the request.
     */
    default int maxIntrinsicHeight(IntrinsicMeasureScope scope, Measurable measurable, int width) {
        IntrinsicRequest request = new IntrinsicRequest(
                measurable,
                IntrinsicMinMax.Max,
                IntrinsicSize.Height,
                (byte) 2
        );
        long packedConstraints = ConstraintsUtil.create(0, width, 0, 0, 13 /* mask of defaulted arguments */);
        LayoutDirection2 layoutDirection = scope.getLayoutDirection();
        return measure(
                new MeasureScopeImpl(scope, layoutDirection),
                request,
                packedConstraints
        ).getHeight();
    }

    /**
     * Implementations receive both real measurables and the IntrinsicRequest wrappers passed by
     * the default methods above.
     */
    MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints);
}
