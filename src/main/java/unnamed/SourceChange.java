package unnamed;

/**
 * A change queued in a change tracker (SlotTableWrapper): ValueWithSource sets a key to a value,
 * WrappedSource removes a key.
 */
public interface SourceChange {
}
