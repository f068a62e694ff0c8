package unnamed;

/**
 * The app's bound member references (receiver::member), e.g. SculptController::undo or SketchModel::value. The kind only tells the call sites apart; calling the value calls the referenced
 * method on the receiver with the arguments given (see CallableRef).
 */
public final class MemberReference extends TracedFunction implements Action2, ValueCallback, BinaryLambda {
    public final byte kind;

    public MemberReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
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
