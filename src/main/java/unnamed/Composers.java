package unnamed;

/** Holder of the empty-slot sentinel (Composer.Empty); see {@link EmptySlot}. */
public final class Composers {
    public static final EmptySentinel EMPTY = EmptySentinel.INSTANCE;

    private Composers() {
    }
}
