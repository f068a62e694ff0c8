package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The distance typed while drawing, between the first two picks of the shape: the two points
 * are that far apart (the distance is the value, as for PointDistance).
 */
public final class TargetAction extends Constraint {
    public final Point first;
    public final Point second;

    public TargetAction(Point first, Point second, double distance) {
        super(distance);
        this.first = first;
        this.second = second;
    }

    @Override
    public int[] variables() {
        return Equation.indicesOf(first, second);
    }

    @Override
    public double[] evaluate(ValueCallback read) {
        return new double[]{Equation.distance(read, first, second) - value};
    }

    @Override
    public List getPoints() {
        return Arrays.asList(first, second);
    }

    public Object[] args() {
        return new Object[]{first, second, value};
    }
}
