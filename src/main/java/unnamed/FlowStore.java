package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** A state held in a kotlinx StateFlow, so coroutines can collect every change (state). */
public class FlowStore {
    public final MutableStateFlow<Object> state;

    public FlowStore(Object initial) {
        this.state = StateFlowKt.MutableStateFlow(initial);
    }

    public Object get() {
        return state.getValue();
    }

    public void set(Object value) {
        state.setValue(value);
    }
}
