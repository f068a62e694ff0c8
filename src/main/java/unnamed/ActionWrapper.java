package unnamed;

/**
 * An R8 lambda class (ActionWrapper): the "done" action of a dimension field, which applies the
 * field's value (kind 1 for the height, 2 for the turn).
 */
public final class ActionWrapper implements Action2, ValueCallback {
    public final Action2 apply;
    public final byte kind;

    public ActionWrapper(Action2 apply, byte kind) {
        this.apply = apply;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        MatSupport.call0(apply);
        return kotlin.Unit.INSTANCE;
    }

    /** The same action as a keyboard action (its scope argument is not needed). */
    @Override
    public Object invoke(Object keyboardActionScope) {
        return invoke();
    }
}
