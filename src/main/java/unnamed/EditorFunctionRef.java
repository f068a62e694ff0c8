package unnamed;

/**
 * A bound no-argument reference to a SketchEditor method (sketch::undo, sketch::redo). The kind only tells the call sites apart; calling the value calls the referenced method on
 * the receiver (see CallableRef).
 */
public final class EditorFunctionRef extends TracedFunction implements Action2 {
    public final byte kind;

    public EditorFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return call();
    }
}
