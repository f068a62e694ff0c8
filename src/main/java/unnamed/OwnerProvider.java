package unnamed;

/** Supplies the owner a node is attached to (TaggedSupplier kind 9 reads it as a SlotOwner). */
public interface OwnerProvider {
    SlotOwner get();
}
