package unnamed;

/**
 * The app's bound member references (receiver::member), e.g. SculptController::undo or SketchModel::value. The kind only tells the call sites apart; calling the value calls the referenced
 * method on the receiver with the arguments given (see CallableRef and FunctionReferenceLambda).
 */
public final class MemberReference extends FunctionReferenceLambda {
    public MemberReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }
}
