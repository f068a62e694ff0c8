package unnamed;

import java.util.Arrays;
import java.util.List;

/** A point pinned to a place by the tool that made it (see {@link FixedPoint}). */
public final class PointEquation extends FixedPoint {
    public PointEquation(Point point, double x, double y) {
        super(point, x, y);
    }
}
