// Stand-in for Compose foundation's ScrollState as remembered by the calculator layout.
package unnamed;

public final class ScrollController extends MatScrollState {
    public ScrollController() {
        super(0);
    }
}
