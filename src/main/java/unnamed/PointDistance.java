package unnamed;

import java.util.Arrays;
import java.util.List;

/** Two points are a distance apart (a dimension); the distance is the value. */
public final class PointDistance extends Constraint {
    public final Point first;
    public final Point second;
    public final Point from;
    public final Point to;
    /** The live distance (scaled in place by moves); getValue() reads it and setValue() writes it. */
    public double distance;

    public PointDistance(Point first, Point second, double distance) {
        super(distance);
        this.first = first;
        this.second = second;
        this.from = first;
        this.to = second;
        this.distance = distance;
    }

    @Override
    public int[] variables() {
        return Equation.indicesOf(first, second);
    }

    @Override
    public double[] evaluate(ValueCallback read) {
        return new double[]{Equation.distance(read, first, second) - getValue()};
    }

    @Override
    public List getPoints() {
        return Arrays.asList(first, second);
    }

    /** The constructor's arguments, as they are now (the design file keeps a rule as these). */
    public Object[] args() {
        return new Object[]{first, second, getValue()};
    }

    @Override
    public double getValue() {
        return distance;
    }

    @Override
    public void setValue(double value) {
        super.setValue(value);
        this.distance = value;
    }
}
