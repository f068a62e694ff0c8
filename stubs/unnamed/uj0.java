// Stand-in for Compose foundation's GridCells.Adaptive(minSize) under its R8 name uj0: as many
// columns of at least 260 dp as fit, sharing the width equally.
package unnamed;

public final class uj0 {
    public final float minSize;

    public uj0() {
        this(260f);
    }

    public uj0(float minSize) {
        this.minSize = minSize;
    }

    /** The column widths for availableSize pixels with spacing pixels between columns. */
    public int[] cellSizes(float density, int availableSize, int spacing) {
        int min = Math.round(minSize * density);
        int count = Math.max((availableSize + spacing) / (min + spacing), 1);
        int usable = availableSize - spacing * (count - 1);
        int[] sizes = new int[count];
        for (int i = 0; i < count; i++) {
            sizes[i] = usable / count + (i < usable % count ? 1 : 0);
        }
        return sizes;
    }
}
