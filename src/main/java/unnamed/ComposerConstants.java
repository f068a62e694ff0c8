package unnamed;

/** Holder of the empty-slot sentinel (Composer.Empty); see {@link EmptySlot}. */
public final class ComposerConstants {
    public static final EmptySentinel empty = EmptySentinel.INSTANCE;

    private ComposerConstants() {
    }
}
