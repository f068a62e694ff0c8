/*
 * Bound reference whose kind byte picks what resolveValue returns. Kind 0 reads the receiver's
 * current value as a ValueState, and any other kind returns the receiver's simple class name.
 */
package unnamed;

public final class ValueNode extends BoundReferenceBase implements SemanticsActionArray, Action2 {
    public final byte kind;

    public ValueNode(Object source, Class type, String parameterSymbol, String parameterDisplayName, int predicateVersion, byte kind) {
        super(source, type, parameterSymbol, parameterDisplayName, predicateVersion);
        this.kind = kind;
    }

    @Override
    public final Object resolveValue() {
        Object result;
        byte kind = this.kind;
        Object receiver = this.receiver;
        switch (kind) {
            case 0:
                // Throws ClassCastException when the receiver is not a ValueState.
                result = ((ValueState) receiver).getValue();
                break;
            default:
                // For example, a receiver of class Foo yields "Foo".
                result = receiver.getClass().getSimpleName();
                break;
        }
        return result;
    }

    @Override
    public final ReflectedCallable asTypedNode() {
        // Touches the reflection factory and then returns this node itself.
        ReflectionSupport.factory.getClass();
        return this;
    }
}
