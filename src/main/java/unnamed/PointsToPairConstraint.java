package unnamed;

import java.util.Arrays;
import java.util.List;

/** Two points are mirror images of each other about a line. */
public class PointsToPairConstraint extends Ring {
    public final Point first;
    public final Point second;
    public final PairShape axis;

    public PointsToPairConstraint(Point first, Point second, PairShape axis) {
        this.first = first;
        this.second = second;
        this.axis = axis;
    }

    @Override
    public int[] variables() {
        return Equation.indicesOf(first, second, axis.first, axis.second);
    }

    @Override
    public double[] evaluate(ValueCallback read) {
        return Equation.mirrorResiduals(read, first, second, axis);
    }

    @Override
    public List shapes() {
        return Arrays.asList(axis);
    }

    @Override
    public List getPoints() {
        return Arrays.asList(first, second, axis.first, axis.second);
    }

    /** The constructor's arguments, as they are now (the design file keeps a rule as these). */
    public Object[] args() {
        return new Object[]{first, second, axis};
    }
}
