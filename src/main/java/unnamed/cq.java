package unnamed;

/** Composer.Companion under its R8 name: a is the empty-slot sentinel; see {@link EmptySlot}. */
public final class cq {
    public static final EmptySentinel a = EmptySentinel.INSTANCE;

    private cq() {
    }
}
