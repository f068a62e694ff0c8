package unnamed;

/**
 * MutableTransitionState for an appearing/disappearing piece of UI: current is the state it is
 * shown in now, target the one it is heading to; both are snapshot states, so readers recompose
 * when either changes.
 */
public class VisibilityState {
    public final MutableStateImpl current;
    public final MutableStateImpl target;

    public VisibilityState(Boolean initial) {
        this.current = new MutableStateImpl(initial);
        this.target = new MutableStateImpl(initial);
    }

    /** Whether the transition has arrived at its target. */
    public final boolean isIdle() {
        return java.util.Objects.equals(current.getValue(), target.getValue());
    }
}
