package unnamed;

/** The empty-slot sentinel's type under another name; see {@link EmptySlot}. */
public interface SlotMarker extends EmptyMarker {
}
