// Stand-in for the Compose runtime's SlotTable group-field helpers under their R8 name (f12).
package unnamed;

public class f12 {
    /** Fields per group in a slot table's groups array. */
    public static final int GROUP_FIELDS = 5;

    /** dataAnchor: the index of a group's first slot, its fifth field. */
    public static int d(int[] groups, int group) {
        return groups[group * GROUP_FIELDS + 4];
    }
}
