package unnamed;

/**
 * The app's bound function references passed as lambdas, e.g. FilterSet::addFilter. The kind only tells the call sites apart; calling the value calls the referenced
 * method on the receiver with the arguments given (see CallableRef). MemberReference, MethodReference and
 * PropertyReference are the same under the names their call sites use.
 */
public class FunctionReferenceLambda extends TracedFunction implements Action2, ValueCallback, BinaryLambda {
    public final byte kind;

    public FunctionReferenceLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return call();
    }

    @Override
    public Object invoke(Object value) {
        return call(value);
    }

    @Override
    public Object invoke(Object first, Object second) {
        return call(first, second);
    }
}
