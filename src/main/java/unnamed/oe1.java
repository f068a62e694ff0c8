package unnamed;

/** A float snapshot state (MutableFloatState, R8 name oe1): g() reads the value, h(v) writes it. */
public class oe1 extends androidx.compose.runtime.SnapshotMutableFloatStateImpl implements FloatHolder {
    public oe1(float value) {
        super(value);
    }

    public final float g() {
        return getFloatValue();
    }

    public final void h(float value) {
        setFloatValue(value);
    }

    @Override
    public final float getCurrentValue() {
        return getFloatValue();
    }

    @Override
    public final void setCurrentValue(float value) {
        setFloatValue(value);
    }

    /** The value under the name the scroll checks (ComparisonCheck) read it by. */
    public final float value() {
        return getFloatValue();
    }
}
