// Stand-in for Compose foundation's FlowMeasurePolicy of FlowRow (SharedUtils' flow layout):
// children in rows, a new row when the next child does not fit; the spacing between items and
// rows comes from the arrangements (dp); the overflow state records how many items were shown.
package unnamed;

import java.util.List;

public final class LabelMeasurePolicy extends FlowLayouts.Policy {
    public final float mainAxisSpacing;
    public final float crossAxisSpacing;
    public final LayoutCache cache;
    public final OverflowState overflow;

    public LabelMeasurePolicy(Object horizontal, Object vertical, float mainAxisSpacing, LayoutCache cache, float crossAxisSpacing,
            OverflowState overflow) {
        super("FlowMeasurePolicy", horizontal, vertical, Integer.MAX_VALUE, Integer.MAX_VALUE);
        this.mainAxisSpacing = mainAxisSpacing;
        this.crossAxisSpacing = crossAxisSpacing;
        this.cache = cache;
        this.overflow = overflow;
    }

    @Override
    public MeasureOutcome measure(MeasureScope scope, List measurables, long constraints) {
        overflow.itemCount = measurables.size();
        overflow.shownItemCount = measurables.size();
        return super.measure(scope, measurables, constraints);
    }
}
