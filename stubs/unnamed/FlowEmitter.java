// Stand-in for kotlinx.coroutines' SafeCollector as the merged lambdas read it: the collector a flow
// emits into and the coroutine context it was collected in (checkContext compares each emission's
// context against it, element by element).
package unnamed;

public class FlowEmitter {
    public final Object collector;
    public final Context2 context;

    public FlowEmitter(Object collector, Context2 context) {
        this.collector = collector;
        this.context = context;
    }
}
