package unnamed;

/** The markers of kotlinx's event loop (EventLoop.common.kt). */
public final class SchedulerSymbols {
    /** Set in a delayed task's heap slot once it is removed; it can then never be scheduled. */
    public static final MarkerSymbol REMOVED_MARKER = new MarkerSymbol("REMOVED_TASK");
    public static final MarkerSymbol CLOSED_EMPTY = new MarkerSymbol("CLOSED_EMPTY");

    private SchedulerSymbols() {
    }
}
