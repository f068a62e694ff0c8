// Stand-in for Compose UI's layout-node pass delegate (MeasurePassDelegate): the order its node
// was placed in (Integer.MAX_VALUE: not placed), the order before that, the constraints of its
// last measure and where it was last placed.
package unnamed;

public class OwnerScope {
    public int placeOrder = Integer.MAX_VALUE;
    public int previousPlaceOrder = Integer.MAX_VALUE;
    public long constraints;
    public long position;
    public boolean placed;

    /** Marks the node as not placed; the order it had is kept as the previous one. */
    public void markNotPlaced() {
        placed = false;
        previousPlaceOrder = placeOrder;
        placeOrder = Integer.MAX_VALUE;
    }
}
