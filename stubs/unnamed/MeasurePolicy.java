// Stand-in for Compose UI's MeasurePolicy: measures a layout node's children (measurables, a List of
// Measurable) under the node's constraints and returns the node's size and placement.
package unnamed;

import java.util.List;

public interface MeasurePolicy {
    MeasureOutcome measure(MeasureScope scope, List measurables, long constraints);

    // Intrinsics: by default the policy is run against children that answer with their intrinsics.
    default int minIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int height) {
        return IntrinsicRequest.measureWidth(this, scope, measurables, height, IntrinsicMinMax.Min);
    }

    default int maxIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int height) {
        return IntrinsicRequest.measureWidth(this, scope, measurables, height, IntrinsicMinMax.Max);
    }

    default int minIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width) {
        return IntrinsicRequest.measureHeight(this, scope, measurables, width, IntrinsicMinMax.Min);
    }

    default int maxIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width) {
        return IntrinsicRequest.measureHeight(this, scope, measurables, width, IntrinsicMinMax.Max);
    }
}
