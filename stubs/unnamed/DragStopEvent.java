// Stand-in for Compose foundation's DragEvent.DragStopped: the drag ended with velocity (a packed
// Velocity: x in the high 32 bits, y in the low, as floats; see VelocityMath).
package unnamed;

public final class DragStopEvent extends DragEventBase {
    public final long velocity;

    public DragStopEvent(long velocity) {
        this.velocity = velocity;
    }
}
