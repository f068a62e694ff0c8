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
     * An arc over three point slots, as addArc(centre, start, end) passes them: the first slot
     * (startSlot) is its centre, the second (centerSlot) its start and the third its end; it runs
     * counterclockwise from start to end. The constructor null-checks only the start and end.
     */
    public ThreeSlotSpec(int i, Point startSlot, Point centerSlot, Point endSlot, boolean z) {
        super(i, z);
        centerSlot.getClass();
        endSlot.getClass();
        this.startSlot = startSlot;
        this.centerSlot = centerSlot;
        this.endSlot = endSlot;
        this.centre = startSlot;
        this.center = startSlot;
        this.start = centerSlot;
        this.end = endSlot;
    }

    @Override
    public final List getPoints() {
        // Points are always listed in the slots' order: centre, start, end.
        Point[] slots = new Point[3];
        slots[0] = this.startSlot;
        slots[1] = this.centerSlot;
        slots[2] = this.endSlot;
        return ErrorUtil.listOf(slots);
    }
}
