/*
 * Passes a float through the state holder's scope function and records the sign of the result in
 * two boolean states.
 */
package unnamed;

public final class SignTracker implements FloatTransform {
    public final StateHolder3 signState;

    public SignTracker(StateHolder3 signState) {
        this.signState = signState;
    }

    public final float apply(float f) {
        // NaN returns 0 without calling scope or touching either state.
        if (Float.isNaN(f)) {
            return 0.0f;
        }
        StateHolder3 stateHolder3 = this.signState;
        float floatValue = ((Number) stateHolder3.scope.invoke(Float.valueOf(f))).floatValue();
        // A result of exactly 0 sets both flags to false; a positive result sets only hoveredState
        // and a negative one only pressedState.
        stateHolder3.hoveredState.setValue(Boolean.valueOf(floatValue > 0.0f));
        stateHolder3.pressedState.setValue(Boolean.valueOf(floatValue < 0.0f));
        return floatValue;
    }
}
