package unnamed;

/** A view that dispatches an accessibility or state event of the given type. */
public interface ContextView {
    void dispatch(int eventType, boolean flag);
}
