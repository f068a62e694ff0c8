// Stand-in for Compose foundation's LazyListState under its R8 name, as far as the item-provider
// body reaches it: d the scroll position, whose e is the nearest-range state (the IntRange of
// items around the first visible one whose keys are indexed).
package unnamed;

public class zv0 {
    /** LazyListScrollPosition: e the nearestRangeState. */
    public static final class Position {
        public final nw0 e;

        public Position(nw0 nearestRange) {
            this.e = nearestRange;
        }
    }

    public final Position d;

    public zv0(Position position) {
        this.d = position;
    }
}
