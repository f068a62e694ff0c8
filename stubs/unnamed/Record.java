// Stand-in for a per-key record in a SlotOwner's map (TaggedSupplier kind 9 marks every one dirty
// when the slot count changes).
package unnamed;

public class Record {
    public boolean dirty;
}
