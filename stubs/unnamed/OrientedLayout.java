// Stand-in for a foundation layout modifier node that knows its main axis (orientation), as the
// merged measure lambda reads it to place its first baseline.
package unnamed;

public class OrientedLayout {
    public final Orientation orientation;

    public OrientedLayout(Orientation orientation) {
        this.orientation = orientation;
    }
}
