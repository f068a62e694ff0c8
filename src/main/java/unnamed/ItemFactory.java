package unnamed;

/**
 * The parts-list entry's copy in the argument order the parts actions use: colour, label, hidden,
 * group, see-through, look. A set bit i of mask keeps the entry's own value for argument i.
 */
public final class ItemFactory {
    private ItemFactory() {
    }

    public static ItemEntry copy(ItemEntry entry, Integer color, String label, boolean hidden, Integer group, boolean seeThrough,
            ItemSpec look, int mask) {
        // ItemEntry.copy takes label first and colour second: swap those two mask bits.
        int entryMask = (mask & ~3) | (mask & 1) << 1 | (mask & 2) >> 1;
        return ItemEntry.copy(entry, label, color, hidden, group, seeThrough, look == null ? null : look.name, entryMask);
    }
}
