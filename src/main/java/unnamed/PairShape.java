package unnamed;

import java.util.List;

public final class PairShape extends Shape {
    public final Point first;
    public final Point second;
    /** The same two points, under the names the sketch session reads. */
    public final Point start;
    public final Point end;

    public PairShape(int id, Point first, Point second, boolean hidden) {
        super(id, hidden);
        this.first = first;
        this.second = second;
        this.start = first;
        this.end = second;
    }

    @Override
    public final List getEdges() {
        return rh.A(new Point[]{this.first, this.second});
    }
}
