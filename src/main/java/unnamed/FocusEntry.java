package unnamed;

/**
 * One focusable field of a {@link FocusGroup}: what to focus (target, a focus requester), whether
 * it has focus now (kept up to date by the field's focus-changed callback), and where it sits on
 * screen (top and left in pixels), which sets its place in the Tab order.
 */
public final class FocusEntry {
    public final FocusTarget target;
    public boolean focused;
    public float top;
    public float left;

    public FocusEntry(FocusTarget target, float top, float left) {
        this.target = target;
        this.top = top;
        this.left = left;
    }
}
