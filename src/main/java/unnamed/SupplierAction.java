package unnamed;

/**
 * Bound no-argument references to DesignCommands methods as the model screen builds them
 * (commands::today and commands::updateLinks (kinds 1, 2)). The kind only tells the call sites apart; calling the value calls the referenced
 * method on the receiver (see CallableRef).
 */
public final class SupplierAction extends TracedFunction implements Action2 {
    public final byte kind;

    public SupplierAction(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return call();
    }
}
