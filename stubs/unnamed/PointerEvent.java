// Stand-in for one pointer's input change as a merged gesture lambda reads it: the pointer's id.
package unnamed;

public class PointerEvent {
    public final long pointerId;

    public PointerEvent(long pointerId) {
        this.pointerId = pointerId;
    }
}
