package unnamed;

/**
 * A drag in a sketch session (CoroutineState.getActiveDrag): what is being dragged (a point or a
 * shape of the sketch) and the sketch as it was when the drag began, so that cancelling it (back
 * pressed mid-drag) puts everything back.
 */
public final class DragState {
    public final Object target;
    public final SketchSnapshot start;

    public DragState(Object target, SketchSnapshot start) {
        this.target = target;
        this.start = start;
    }
}
