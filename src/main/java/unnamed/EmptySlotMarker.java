package unnamed;

/** The type of the composer's "empty slot" sentinel (Composer.Empty) under another name. */
public interface EmptySlotMarker {
}
