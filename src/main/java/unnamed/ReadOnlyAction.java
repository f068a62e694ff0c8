package unnamed;

/**
 * Bound no-argument references to DesignCommands methods as the model screen builds them
 * (commands::closeMenu, ::fit, ::finishSketch (kinds 26-29)). The kind only tells the call sites apart; calling the value calls the referenced
 * method on the receiver (see CallableRef).
 */
public final class ReadOnlyAction extends TracedFunction implements Action2 {
    public final byte kind;

    public ReadOnlyAction(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return call();
    }
}
