package unnamed;

/** A float state read and written as a primitive (getCurrentValue / setCurrentValue). MutableFloatState and oe1 are ones. */
public interface FloatHolder {
    float getCurrentValue();

    void setCurrentValue(float value);
}
