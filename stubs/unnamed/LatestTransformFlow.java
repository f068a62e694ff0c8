// Stand-in for kotlinx.coroutines' transformLatest flow (ChannelFlowTransformLatest): each value of
// flow runs block (a suspend FlowCollector.(value) -> Unit); EmitAdapter kind 0 cancels the run of
// the previous value before it starts the next.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public class LatestTransformFlow {
    public final Flow<?> flow;
    /** The suspend transform as compiled: (collector, value, continuation) -> result. */
    public final Function3<Object, Object, Object, Object> block;

    @SuppressWarnings("unchecked")
    public LatestTransformFlow(Flow<?> flow, Function3<?, ?, ?, ?> block) {
        this.flow = flow;
        this.block = (Function3<Object, Object, Object, Object>) block;
    }

    /** Runs the transform for one value; returns its result or COROUTINE_SUSPENDED. */
    public Object transform(FlowCollector<?> collector, Object value, Continuation<?> continuation) {
        return block.invoke(collector, value, continuation);
    }
}
