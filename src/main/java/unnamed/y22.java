package unnamed;

/**
 * The history row's lambdas, by kind: 5 is the flow's content (the chips, as a composable), 11 the
 * row's modifier factory, which makes the row scroll sideways with the list's scroll state.
 */
public final class y22 implements ChainList {
    public final Object captured;
    public final byte kind;

    public y22(ep content, byte kind) {
        this.captured = content;
        this.kind = kind;
    }

    public y22(ListScroll state, byte kind) {
        this.captured = state;
        this.kind = kind;
    }

    @Override
    public Object g(Object first, Object second, Object third) {
        if (kind == 5) {
            ((ep) captured).invoke(second, 6);
            return kotlin.Unit.INSTANCE;
        }
        return Scrolling.horizontalScroll(first, captured, true);
    }
}
