// Stand-in for a Compose snapshot state as the insets code keeps it: an observable value that is
// read as a ValueState and set when the window insets change.
package unnamed;

public class MutableValueState implements ValueState {
    private final androidx.compose.runtime.MutableState<Object> state;

    public MutableValueState(Object initial) {
        this.state = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(initial,
                androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    public void setValue(Object value) {
        state.setValue(value);
    }
}
