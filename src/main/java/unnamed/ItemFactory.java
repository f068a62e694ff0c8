package unnamed;

/**
 * The parts-list entry's copy in the argument order the parts actions use: colour, label, hidden,
 * the component's number, see-through, look. A set bit i of mask keeps the entry's own value for
 * argument i; the component itself stays (a body changes component through ItemStore.putIn).
 */
public final class ItemFactory {
    private ItemFactory() {
    }

    public static ItemEntry copy(ItemEntry entry, Integer color, String label, boolean hidden, Integer layer, boolean seeThrough,
            ItemSpec look, int mask) {
        // ItemEntry.copy takes label first and colour second: swap those two mask bits.
        int entryMask = (mask & ~3) | (mask & 1) << 1 | (mask & 2) >> 1;
        return ItemEntry.copy(entry, label, color, hidden, null, seeThrough, look == null ? null : look.name, entryMask | 8);
    }
}
