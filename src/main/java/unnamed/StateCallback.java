package unnamed;

/**
 * An R8 lambda class over one Boolean state, by kind (the text sheet's field, ComposeLambda's
 * default case: whether the field has the focus):
 * <ul>
 * <li>1: the DisposableEffect body: when the field leaves the composition it no longer has the focus;</li>
 * <li>2: the onFocusChanged handler: keeps the new focus state (a Boolean, as FocusTarget2 reports it).</li>
 * </ul>
 */
public final class StateCallback implements ValueCallback {
    public final MutableState state;
    public final byte kind;

    public StateCallback(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 1) {
            MutableState focused = state;
            return new Disposable() {
                @Override
                public void dispose() {
                    focused.setValue(Boolean.FALSE);
                }
            };
        }
        state.setValue(Boolean.valueOf(Boolean.TRUE.equals(value)));
        return Unit.INSTANCE;
    }
}
