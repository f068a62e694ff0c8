/*
 * Input-state holder that keeps visible, hovered and pressed flags as observable states. It runs
 * input-handling blocks in a scope and maps values through a stored callback.
 */
package unnamed;

public final class StateHolder3 implements FlowHandler {
    public final ValueCallback scope;
    public final SignTracker observer;
    public final InputLock snapshot;
    public final StateHolder2 visibleState;
    public final StateHolder2 hoveredState;
    public final StateHolder2 pressedState;

    public StateHolder3(final ValueCallback scope) {
        super();
        this.scope = scope;
        // The tracker receives this holder before the three states are created.
        this.observer = new SignTracker(this);
        this.snapshot = new InputLock();
        Boolean initial = Boolean.FALSE;

        // All three states start as false.
        this.visibleState = NodeInvalidator.stateOf(initial);
        this.hoveredState = NodeInvalidator.stateOf(initial);
        this.pressedState = NodeInvalidator.stateOf(initial);
    }

    @Override
    public boolean isSingleShot() {
        // Returns the current visible flag.
        return (Boolean) this.visibleState.getValue();
    }

    @Override
    public Object handle(UserInputMode mode, BinaryLambda block, BaseContinuation continuation) {
        // If the scoped block suspends, the suspension marker is passed up so the caller suspends
        // too; any other result becomes Unit.
        Object result
                = CharUtils.runScoped(new HandleInputBlock(this, mode, block, (BaseContinuation) null, (byte) 9), continuation);
        return result == SuspendMarker.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }

    @Override
    public float interpolate(float value) {
        // The float is boxed for the callback, whose result must be a Number.
        return ((Number) scope.invoke(value)).floatValue();
    }
}
