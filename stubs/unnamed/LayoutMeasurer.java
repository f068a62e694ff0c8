// Stand-in for Compose UI's MeasurePolicy as the layout code implements it with a MeasureContext.
package unnamed;

import java.util.List;

public interface LayoutMeasurer extends MeasurePolicy {
    MeasureOutcome measure(MeasureContext scope, List measurables, long constraints);

    @Override
    default MeasureOutcome measure(MeasureScope scope, List measurables, long constraints) {
        return measure(Coordinator.asContext(scope), measurables, constraints);
    }
}
