package unnamed;

/**
 * Bound two-argument references to DesignCommands methods (kind 7: commands::pan, the sketch
 * canvas's drag by dx, dy). Calling the value calls the referenced method with both arguments
 * (see CallableRef).
 */
public final class BoundAction extends TracedFunction implements oh0 {
    public final byte kind;

    public BoundAction(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        return call(first, second);
    }
}
