// Stand-in for Compose foundation's LazyGridSlots: the cross-axis size of each grid column and the
// position it starts at.
package unnamed;

public final class GridSlots {
    public final int[] sizes;
    public final int[] positions;

    public GridSlots(int[] sizes, int[] positions) {
        this.sizes = sizes;
        this.positions = positions;
    }
}
