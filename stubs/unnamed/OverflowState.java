// Stand-in for Compose foundation's FlowLayoutOverflowState: what the flow layout found when its
// items did not all fit (how many were shown and whether lines were cut).
package unnamed;

public final class OverflowState {
    public int shownItemCount = -1;
    public int itemCount;
    public boolean overflowed;

    public OverflowState() {
    }

    @Override
    public String toString() {
        return "FlowLayoutOverflowState(shown=" + shownItemCount + " of " + itemCount + ")";
    }
}
