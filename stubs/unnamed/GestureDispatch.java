// Stand-in for the pointer-input handler lambdas Compose UI makes per gesture, by kind: 4 for a
// GestureSource, 5 for a sheet GestureTarget. It keeps what the handler acts on.
package unnamed;

public final class GestureDispatch {
    public final Object captured;
    public final byte kind;

    public GestureDispatch(Object captured, byte kind) {
        this.captured = captured;
        this.kind = kind;
    }
}
