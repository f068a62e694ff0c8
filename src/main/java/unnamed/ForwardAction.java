package unnamed;

/**
 * A Function0 that calls another one (the onClick lambdas `{ onOpen() }` of the sheet settings
 * panel, kinds 3 and 4). Every kind forwards the call unchanged.
 */
public final class ForwardAction implements Action2 {
    public final zg0 target;
    public final byte kind;

    public ForwardAction(zg0 target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        target.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
