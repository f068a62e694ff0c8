package unnamed;

/**
 * One-argument bound references to DesignCommands (kind 9 finishSculpt, 10 zoom, 11 insertDesign):
 * calling one calls that method of the receiver with the argument (see CallableRef).
 */
public final class CommandReference1 extends TracedFunction implements ValueCallback {
    public final byte kind;

    public CommandReference1(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return call(value);
    }
}
