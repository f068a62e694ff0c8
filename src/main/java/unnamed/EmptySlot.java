package unnamed;

/**
 * The type of the composer's empty-slot sentinel (Composer.Empty), and a holder of it under the
 * names callers read (INSTANCE, EMPTY, SENTINEL, VALUE, a, empty, marker). The one instance is
 * EmptySentinel.INSTANCE, which rememberedValue() returns for a slot nothing was remembered in;
 * EmptyMarker, SlotMarker, Sentinel and SlotSentinel are the same type under other names (each
 * extends the one before), and EmptySentinel implements them all.
 */
public interface EmptySlot {
    EmptySentinel INSTANCE = EmptySentinel.INSTANCE;
    EmptySentinel EMPTY = EmptySentinel.INSTANCE;
    EmptySentinel SENTINEL = EmptySentinel.INSTANCE;
    EmptySentinel VALUE = EmptySentinel.INSTANCE;
    EmptySentinel a = EmptySentinel.INSTANCE;
    EmptySentinel empty = EmptySentinel.INSTANCE;
    EmptySentinel marker = EmptySentinel.INSTANCE;
}
