package unnamed;

/**
 * kotlin.jvm.internal.FunctionReferenceImpl for references to methods without arguments that are
 * handed on as () -> Unit actions: DesignCommand's merged references under the name the
 * curve-action sheet (ComposeLambdaDispatcher kind 1) builds them by. The kind is DesignCommand's
 * id: 15 CoroutineState::cancelTransform (closes the sheet), 16 ::commitTransform (applies it).
 */
public final class ReferenceAdapter extends FunctionReference implements Action2 {

    public ReferenceAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }

    @Override
    public Object invoke() {
        return new DesignCommand(arity, receiver, owner, name, signature, flags, kind).invoke();
    }
}
