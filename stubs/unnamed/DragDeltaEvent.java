// Stand-in for Compose foundation's DragEvent.DragDelta: a drag moved by delta (a packed Offset).
package unnamed;

public final class DragDeltaEvent extends DragEventBase {
    public final long delta;

    public DragDeltaEvent(long delta) {
        this.delta = delta;
    }
}
