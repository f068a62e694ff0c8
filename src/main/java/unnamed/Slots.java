package unnamed;

/** Holder of the empty-slot sentinel; see {@link EmptySlot}. */
public final class Slots {
    public static final EmptySentinel EMPTY = EmptySentinel.INSTANCE;

    private Slots() {
    }
}
