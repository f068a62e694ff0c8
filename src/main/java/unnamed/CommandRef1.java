package unnamed;

/**
 * A bound one-argument reference to a DesignCommands method (commands::insertDesign). The kind only tells the call sites apart; calling the value calls the referenced method on
 * the receiver (see CallableRef).
 */
public final class CommandRef1 extends TracedFunction implements ValueCallback {
    public final byte kind;

    public CommandRef1(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return call(value);
    }
}
