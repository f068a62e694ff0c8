package unnamed;

/**
 * The bound reference ParameterFitter::read as a Function1 (index -> value): equations evaluate
 * their residuals through it. The kinds (14 to 18) only tell the call sites apart.
 */
public final class FitterRead extends TracedFunction implements ValueCallback {
    public final byte kind;

    public FitterRead(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        return ((ParameterFitter) this.receiver).read(((Number) index).intValue());
    }
}
