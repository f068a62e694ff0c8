package unnamed;

/**
 * kotlin.jvm.internal.FunctionReferenceImpl for bound references to methods without arguments
 * handed on as () -> Unit actions, under the name the placed sizes' panel (SheetSettingsContent
 * kind 2) builds them by. The kind picks the method: 11 CoroutineState::dropPlaced (the sizes of
 * the shape just placed are left free and their panel closes).
 */
public final class ExtendedFunction extends FunctionReference implements Action2 {

    public ExtendedFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }

    @Override
    public Object invoke() {
        if (kind == 11) {
            ((CoroutineState) receiver).dropPlaced();
            return kotlin.Unit.INSTANCE;
        }
        throw new IllegalStateException("No method for reference kind " + kind + " (" + name + ")");
    }
}
