package unnamed;

/** Holder of the empty-slot sentinel (Composer.Empty); see {@link EmptySlot}. */
public final class SlotMarkers {
    public static final EmptySentinel EMPTY = EmptySentinel.INSTANCE;

    private SlotMarkers() {
    }
}
