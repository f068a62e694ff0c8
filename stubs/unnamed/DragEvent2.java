// Stand-in for Compose foundation's drag delta event: the packed delta of a drag step and whether
// the scroll it drives is reversed.
package unnamed;

public class DragEvent2 {
    public final long delta;
    public final long packedValue;
    public final boolean reversed;

    public DragEvent2(long delta, boolean reversed) {
        this.delta = delta;
        this.packedValue = delta;
        this.reversed = reversed;
    }
}
