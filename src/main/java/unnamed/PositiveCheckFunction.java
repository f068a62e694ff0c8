/*
 * Bound function reference used as a predicate on DocumentState. It returns true when the selected
 * face count (modes 0 and 1) or the selected area count (mode 2 and any other) is above zero. The
 * receiver must be a non-null DesignController; it is cast and null-checked but otherwise unused.
 */
package unnamed;

public final class PositiveCheckFunction extends FunctionReference implements ValueCallback {

    public final byte mode;

    public PositiveCheckFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, byte mode) {
        super(arity, receiver, owner, name, signature, flags);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object value) {
        byte mode = this.mode;
        boolean result = false;
        Object receiver = this.receiver;
        // Modes 0 and 1 behave the same, and so do 2 and default, so any mode above 2 acts like 2.
        // For example, mode 2 with selectedAreas 0 gives false.
        switch (mode) {
            case 0:
                {
                    DocumentState state = (DocumentState) value;
                    state.getClass();
                    ((DesignController) receiver).getClass();
                    return state.selectedFaces > 0 ? true : result;
                }
            case 1:
                {
                    DocumentState state = (DocumentState) value;
                    state.getClass();
                    ((DesignController) receiver).getClass();
                    return state.selectedFaces > 0 ? true : result;
                }
            case 2:
                {
                    DocumentState state = (DocumentState) value;
                    state.getClass();
                    ((DesignController) receiver).getClass();
                    return state.selectedAreas > 0 ? true : result;
                }
            default:
                {
                    DocumentState state = (DocumentState) value;
                    state.getClass();
                    ((DesignController) receiver).getClass();
                    return state.selectedAreas > 0 ? true : result;
                }
        }
    }
}
