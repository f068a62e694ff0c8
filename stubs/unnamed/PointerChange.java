// Stand-in for Compose UI's PointerInputChange under another name; the dispatcher creates
// PointerSample objects, which are this and ResultSlot at once.
package unnamed;

public class PointerChange extends ResultSlot {
    public PointerChange(long id, long uptimeMillis, long position, boolean pressed, float pressure,
            long previousUptimeMillis, long previousPosition, boolean previousPressed, int type) {
        super(id, uptimeMillis, position, pressed, pressure, previousUptimeMillis, previousPosition, previousPressed, type);
    }
}
