// Stand-in for Compose UI's MultiContentMeasurePolicy adapter: the flow policy measuring the
// children of all its content lambdas as one list.
package unnamed;

import java.util.List;

public final class PolicyWrapper extends LayoutPolicy {
    public final LabelMeasurePolicy policy;

    public PolicyWrapper(LabelMeasurePolicy policy) {
        super("MultiContentMeasurePolicy");
        this.policy = policy;
    }

    @Override
    public MeasureOutcome measure(MeasureScope scope, List measurables, long constraints) {
        return policy.measure(scope, measurables, constraints);
    }
}
