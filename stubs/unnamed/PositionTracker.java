// The last window position of a layout's origin, as its global-position callback stores it.
package unnamed;

public class PositionTracker {
    public float x;
    public float y;

    public long getPosition() {
        return PackedPoint.of(x, y);
    }
}
