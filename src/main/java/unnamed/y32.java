package unnamed;

/**
 * kotlinx.coroutines' MutableStateFlow under its R8 name: a StateFlow whose value is set through
 * i(expected, update) (StateFlowImpl.updateState): with expected null the value is set
 * unconditionally, otherwise only while it still equals expected.
 */
public final class y32 {
    public final kotlinx.coroutines.flow.MutableStateFlow<Object> flow;

    public y32(Object initial) {
        this.flow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(initial);
    }

    public boolean i(Object expected, Object update) {
        if (expected == null) {
            flow.setValue(update);
            return true;
        }
        return flow.compareAndSet(expected, update);
    }

    public Object getValue() {
        return flow.getValue();
    }
}
