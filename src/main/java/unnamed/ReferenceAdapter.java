package unnamed;

/**
 * kotlin.jvm.internal.FunctionReferenceImpl for references to methods without arguments that are
 * handed on as () -> Unit actions (a panel's Cancel and Apply buttons bound to
 * CoroutineState::cancelTransform and ::commitTransform): invoke calls the referenced method on
 * the bound receiver. The kind only tells call sites apart.
 */
public final class ReferenceAdapter extends FunctionReference implements Action2 {

    public ReferenceAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }

    @Override
    public Object invoke() {
        return call();
    }
}
