// Stand-in for Compose foundation's Arrangement.Horizontal (R8 name rd): places children along the
// main axis of a Row (and, with rtl false, of a Column).
package unnamed;

public interface rd {
    /** The fixed space between neighbours, in dp (0 unless spaced). */
    default float spacing() {
        return 0f;
    }

    /**
     * Writes into out the start offset of each child of sizes inside totalSize pixels. Horizontal
     * arrangements mirror the result when rtl is set.
     */
    void arrange(float density, int totalSize, int[] sizes, boolean rtl, int[] out);
}
