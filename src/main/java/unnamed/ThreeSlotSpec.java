package unnamed;

import java.util.List;

public final class ThreeSlotSpec extends Constraint {
    public final Point startSlot;
    public final Point centerSlot;
    public final Point endSlot;
    /** The centre, under the name the sketch session uses. */
    public final Point centre;
    /** The centre, under the name the sketch canvas reads. */
    public final Point center;
    /** The arc's end points, under the names the sketch session uses. */
    public final Point start;
    public final Point end;

    /**
     * Constraint over three point slots. The constructor null-checks only center and end.
     */
    public ThreeSlotSpec(int i, Point startSlot, Point centerSlot, Point endSlot, boolean z) {
        super(i, z);
        centerSlot.getClass();
        endSlot.getClass();
        this.startSlot = startSlot;
        this.centerSlot = centerSlot;
        this.endSlot = endSlot;
        this.centre = centerSlot;
        this.center = centerSlot;
        this.start = startSlot;
        this.end = endSlot;
    }

    @Override
    public final List getPoints() {
        // Points are always listed in the order start, center, end.
        Point[] slots = new Point[3];
        slots[0] = this.startSlot;
        slots[1] = this.centerSlot;
        slots[2] = this.endSlot;
        return ErrorUtil.listOf(slots);
    }
}
