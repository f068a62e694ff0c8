package unnamed;

/**
 * kotlin.jvm.internal.PropertyReference0Impl: a read-only property of a bound receiver.
 * resolveValue() reads it (get), asTypedNode() gives what it reflects to (computeReflected).
 */
public abstract class BoundReferenceBase extends CallableRef {
    public BoundReferenceBase(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    /** The property's current value. */
    public abstract Object resolveValue();

    /** The reflected property (this object, as Kotlin does without kotlin-reflect). */
    public abstract ReflectedCallable asTypedNode();
}
