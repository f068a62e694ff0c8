/*
 * Segment subtype that keeps its two end points and reports them, first then second, as its edge
 * list built by rh.A.
 */
package unnamed;

import java.util.List;

public final class PairShape extends Segment {
    public final Point first;
    public final Point second;

    public PairShape(int id, Point first, Point second, boolean hidden) {
        super(id, first, second, hidden);
        this.first = first;
        this.second = second;
    }

    @Override
    public final List getEdges() {
        return rh.A(new Point[]{this.first, this.second});
    }
}
