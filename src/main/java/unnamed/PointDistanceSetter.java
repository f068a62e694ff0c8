package unnamed;

import java.util.List;

/** Makes the distance dimension between the two selected points from a typed value. */
public final class PointDistanceSetter implements ValueCallback {
    public final List points;
    public final byte kind;

    public PointDistanceSetter(List points, byte kind) {
        this.points = points;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return new PointDistance((Point) points.get(0), (Point) points.get(1), ((Number) value).doubleValue());
    }
}
