/*
 * Two-argument function that returns a sketch point at the given x and y. It reuses an existing
 * point other than the origin that lies within 1e-6, or else adds a new point pinned by a
 * PointEquation. The result is recorded in the shared pointList without duplicates.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class FixedPointFunction extends TracedFunction implements BinaryLambda {
    public final SketchModel sketch;
    public final ArrayList pointList;

    public FixedPointFunction(SketchModel sketch, ArrayList pointList) {
        super(2,  CharUtils.class,"fixedPoint","project$fixedPoint(Lcom/rm/parrotmetric/sketch/Sketch;Ljava/util/List;DD)Lcom/rm/parrotmetric/sketch/Point;", 0);
        this.sketch = sketch;
        this.pointList = pointList;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        double p1x = ((Number) p1).doubleValue();
        double p1y = ((Number) p2).doubleValue();
        SketchModel sketch2 = this.sketch;
        // reuse an existing point (other than the origin) at these coordinates
        Iterator iterator = ((Iterable) sketch2.getPoints()).iterator();
        Object found;
        Point candidate;
        // Stops at the first point closer than 1e-6, e.g. an existing point at (3, 4.0000000005)
        // is reused for (3, 4). The origin is skipped even when it matches.
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
            candidate = (Point) found;
        } while (candidate == sketch2.origin
                || !(Math.hypot(sketch2.getX(candidate) - p1x, sketch2.getY(candidate) - p1y) < 1e-06));
        Point point = (Point) found;
        if (point == null) {
            // A new point also gets an equation fixing it at these coordinates.
            point = sketch2.addPoint(p1x, p1y);
            PointEquation call = new PointEquation(point, p1x, p1y);
            sketch2.equations.add(call);
        }
        ArrayList collection = this.pointList;
        // Keeps pointList free of repeats when the same point is returned more than once.
        if (!collection.contains(point)) {
            collection.add(point);
        }
        return point;
    }
}
