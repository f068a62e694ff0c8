package unnamed;

/** An int snapshot state (MutableIntState, R8 name pe1): g() reads the value, h(v) writes it. */
public class pe1 extends androidx.compose.runtime.SnapshotMutableIntStateImpl {
    public pe1(int value) {
        super(value);
    }

    public final int g() {
        return getIntValue();
    }

    public final void h(int value) {
        setIntValue(value);
    }
}
