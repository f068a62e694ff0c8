package unnamed;

/**
 * The app's bound method references (receiver::method), e.g. DesignCommands::closeSettings. The kind only tells the call sites apart; calling the value calls the referenced
 * method on the receiver with the arguments given (see CallableRef and FunctionReferenceLambda).
 */
public final class MethodReference extends FunctionReferenceLambda {
    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }
}
