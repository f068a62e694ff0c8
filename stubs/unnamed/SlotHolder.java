// Stand-in for the holder of a SlotFrame's slots (TaggedSupplier kind 9 reads their count): slots
// is a MutableVector.
package unnamed;

public class SlotHolder {
    public Object slots = new MutableVector();
}
