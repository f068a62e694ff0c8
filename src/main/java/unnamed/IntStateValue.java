package unnamed;

/** mutableIntStateOf(value) under the app's IntState (getInt/setInt): an int snapshot state. */
public final class IntStateValue extends androidx.compose.runtime.SnapshotMutableIntStateImpl implements IntState {
    public IntStateValue(int value) {
        super(value);
    }

    /** The boxed setter MutableState<Integer> declares; the same as setIntValue. */
    @Override
    public void setValue(Integer value) {
        setIntValue(value);
    }
}
