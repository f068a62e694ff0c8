package unnamed;

/** Holds a selection range state (enabled, start, end) that StateUpdateAction rewrites. */
public class StateTarget {
    private final Range state = new Range();

    public final Range getState() {
        return state;
    }

    /** The mutable range: whether it is enabled and its start and end offsets. */
    public static final class Range {
        public boolean enabled;
        public long start;
        public long end;
    }
}
