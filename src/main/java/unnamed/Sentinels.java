package unnamed;

/** Holder of the empty-slot sentinel; see {@link EmptySlot}. */
public final class Sentinels {
    public static final EmptySentinel EMPTY = EmptySentinel.INSTANCE;

    private Sentinels() {
    }
}
