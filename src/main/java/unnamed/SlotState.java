package unnamed;

/** A packed value slot (a pointer position packed into a long) that a gesture step writes. */
public class SlotState {
    public long value;
}
