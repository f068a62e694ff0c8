package unnamed;

import java.util.List;

public final class ThreeSlotSpec extends Constraint {
    public final ni1 startSlot;
    public final ni1 centerSlot;
    public final ni1 endSlot;

    /**
     * Constraint over three point slots. The constructor null-checks only center and end.
     */
    public ThreeSlotSpec(int i, ni1 startSlot, ni1 centerSlot, ni1 endSlot, boolean z) {
        super(i, z);
        centerSlot.getClass();
        endSlot.getClass();
        this.startSlot = startSlot;
        this.centerSlot = centerSlot;
        this.endSlot = endSlot;
    }

    @Override
    public final List getPoints() {
        // Points are always listed in the order start, center, end.
        ni1[] slots = new ni1[3];
        slots[0] = this.startSlot;
        slots[1] = this.centerSlot;
        slots[2] = this.endSlot;
        return ErrorUtil.listOf(slots);
    }
}
