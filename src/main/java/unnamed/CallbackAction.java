package unnamed;

/**
 * R8 lambda class that calls a one-argument callback with a fixed argument (kind 8: the sculpt
 * toolbar's finish button, which ends the sculpt keeping its changes: onFinish(true)).
 */
public final class CallbackAction implements Action2 {
    public final ValueCallback callback;
    public final byte kind;

    public CallbackAction(ValueCallback callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        callback.invoke(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
