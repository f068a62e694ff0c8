// A sketch path: an open run of points the chart draws segment by segment; `anchor` is the point it
// starts from (highlighted with it).
package unnamed;

import java.util.List;

public class PathShape {
    public final Point anchor;
    public final List points;

    public PathShape(Point anchor, List points) {
        this.anchor = anchor;
        this.points = points;
    }

    public List getPoints() {
        return points;
    }
}
