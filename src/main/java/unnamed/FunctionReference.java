package unnamed;

/**
 * kotlin.jvm.internal.FunctionReferenceImpl for one-argument references (e.g. FileStore::open,
 * ScreenModel::writeDesign). Subclasses (merged lambda classes) give their own invoke; a plain
 * instance calls the referenced method (see CallableRef). The kind only tells call sites apart.
 */
public class FunctionReference extends TracedFunction implements ValueCallback {
    public final byte kind;

    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this(arity, receiver, owner, name, signature, flags, (byte) -1);
    }

    public FunctionReference(int arity, Class owner, String name, String signature, int flags) {
        this(arity, NO_RECEIVER, owner, name, signature, flags, (byte) -1);
    }

    @Override
    public Object invoke(Object value) {
        return call(value);
    }
}
