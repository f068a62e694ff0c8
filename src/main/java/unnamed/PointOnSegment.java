/*
 * Pins a point to the midpoint of a two-point shape, giving the solver two residuals that are both
 * zero only when the point sits there.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/** A point sits at the midpoint of a two-point shape (a line): what a midpoint snap records. */
public class PointOnSegment extends Pin {
    public final Point point;
    public final PairShape segment;

    public PointOnSegment(Point point, PairShape segment) {
        this.point = point;
        this.segment = segment;
    }

    @Override
    public int[] variables() {
        return Equation.indicesOf(point, segment.first, segment.second);
    }

    @Override
    public double[] evaluate(ValueCallback read) {
        // The midpoint averages the endpoints: ends (0,0) and (4,2) give (2,1), so a point at
        // (3,1) yields residuals [1, 0].
        double midX = (Equation.evalX(segment.first, read) + Equation.evalX(segment.second, read)) / 2.0d;
        double midY = (Equation.evalY(segment.first, read) + Equation.evalY(segment.second, read)) / 2.0d;
        return new double[]{Equation.evalX(point, read) - midX, Equation.evalY(point, read) - midY};
    }

    @Override
    public List shapes() {
        return Arrays.asList(segment);
    }

    @Override
    public List getPoints() {
        List out = super.getPoints();
        // The pinned point goes first unless the inherited list already holds it, so it is listed
        // once.
        if (!out.contains(point)) {
            out.add(0, point);
        }
        return out;
    }

    public Object[] args() {
        return new Object[]{point, segment};
    }
}
