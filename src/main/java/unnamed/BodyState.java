package unnamed;

/** How the document shows a body: whether it is hidden. */
public final class BodyState {
    public final boolean hidden;

    public BodyState(boolean hidden) {
        this.hidden = hidden;
    }
}
