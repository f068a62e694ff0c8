package unnamed;

import java.util.Arrays;
import java.util.List;

/** A point stays at a place (imported points, pinned points). */
public class FixedPoint extends Wedge {
    public final Point point;
    public final double x;
    public final double y;

    public FixedPoint(Point point, double x, double y) {
        this.point = point;
        this.x = x;
        this.y = y;
    }

    @Override
    public int[] variables() {
        return Equation.indicesOf(point);
    }

    @Override
    public double[] evaluate(ValueCallback read) {
        return new double[]{Equation.evalX(point, read) - x, Equation.evalY(point, read) - y};
    }

    @Override
    public List getPoints() {
        return Arrays.asList(point);
    }

    /** The constructor's arguments, as they are now (the design file keeps a rule as these). */
    public Object[] args() {
        return new Object[]{point, x, y};
    }
}
