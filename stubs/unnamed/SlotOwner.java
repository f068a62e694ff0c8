// Stand-in for the Compose UI owner-side piece that TaggedSupplier kind 9 re-checks when its slot
// count changes (the library class is not identified; nothing here builds one): frame holds the
// slots, lastSize the count last seen, map the per-key records (an androidx.collection scatter map)
// that are marked dirty.
package unnamed;

public class SlotOwner {
    public SlotFrame frame;
    public int lastSize;
    public ObjectMap map;
}
