package unnamed;

/**
 * The history row's effect, run when the number of steps or the layout changes: in one scrolling
 * row the newest step is scrolled into view (the row's end).
 */
public final class w41 implements oh0 {
    public final boolean overflow;
    public final ListScroll state;

    public w41(boolean overflow, ListScroll state, kotlin.coroutines.Continuation continuation) {
        this.overflow = overflow;
        this.state = state;
    }

    @Override
    public Object h(Object scope, Object continuation) {
        if (!overflow) {
            ((MatScrollState) state).scrollTo(Integer.MAX_VALUE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
