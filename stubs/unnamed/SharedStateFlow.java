// Stand-in for kotlinx.coroutines' StateFlowImpl as the stateIn lambda (SuspendTaskLambda kind 9)
// uses it: the state's value, updated by compare-and-set (updateState), and the collector upstream
// emits into.
package unnamed;

public class SharedStateFlow {
    private Object value;

    public SharedStateFlow(Object initial) {
        this.value = initial;
    }

    public synchronized Object getValue() {
        return value;
    }

    /** Sets update when the value is expected (null expects any value); whether it was set. */
    public synchronized boolean updateState(Object expected, Object update) {
        if (expected != null && !expected.equals(value)) {
            return false;
        }
        value = update;
        return true;
    }

    /** FlowCollector.emit: the value becomes the emitted one; never suspends. */
    public Object emit(Object item, Object continuation) {
        updateState(null, item);
        return kotlin.Unit.INSTANCE;
    }
}
