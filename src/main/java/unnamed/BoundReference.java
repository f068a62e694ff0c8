package unnamed;

/** A function reference bound to a receiver (see TracedFunction). */
public abstract class BoundReference extends TracedFunction {
    public BoundReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
