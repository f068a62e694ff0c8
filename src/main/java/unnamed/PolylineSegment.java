package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A sampled curve of the sketch preview (an ellipse, a spline): the points in order, each a de1
 * pair of (x, y) numbers as PairLists.addPair stores them.
 */
public final class PolylineSegment implements CurveSegment {
    public final List points;

    public PolylineSegment(ArrayList points) {
        this.points = points;
    }

    public int size() {
        return points.size();
    }

    public double x(int index) {
        return ((Number) ((de1) points.get(index)).e).doubleValue();
    }

    public double y(int index) {
        return ((Number) ((de1) points.get(index)).f).doubleValue();
    }

    public String toString() {
        return "PolylineSegment(" + points.size() + " points)";
    }
}
