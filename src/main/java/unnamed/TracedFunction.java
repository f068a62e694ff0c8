package unnamed;

/**
 * kotlin.jvm.internal.FunctionReferenceImpl: a function reference with its arity, bound to a
 * receiver or not (see CallableRef). Subclasses give the call itself, as the app's merged lambda
 * classes do, or inherit call(..), which calls the referenced method.
 */
public abstract class TracedFunction extends CallableRef implements KFunction, kotlin.jvm.internal.FunctionBase<Object> {
    public final int arity;

    public TracedFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
        this.arity = arity;
    }

    /** A reference bound to no receiver (a top-level function of owner). */
    public TracedFunction(int arity, Class owner, String name, String signature, int flags) {
        this(arity, NO_RECEIVER, owner, name, signature, flags);
    }

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TracedFunction && ((TracedFunction) other).arity == arity && super.equals(other);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }
}
