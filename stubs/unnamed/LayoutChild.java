// Stand-in for Compose UI's Measurable as the flow layout code sees it (SharedUtils): its min
// intrinsic sizes under the names that code uses.
package unnamed;

public interface LayoutChild extends Measurable {
    /** The min intrinsic width for the given height. */
    default int intrinsicWidth(int height) {
        return minIntrinsicWidth(height);
    }

    /** The min intrinsic height for the given width. */
    default int intrinsicHeight(int width) {
        return minIntrinsicHeight(width);
    }
}
