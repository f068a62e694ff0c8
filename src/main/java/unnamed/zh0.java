package unnamed;

/** TracedFunction (a function reference) under its R8 name; f is the bound receiver. */
public abstract class zh0 extends TracedFunction {
    public final Object f;

    public zh0(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        this.f = receiver;
    }

    public zh0(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
        this.f = NO_RECEIVER;
    }
}
