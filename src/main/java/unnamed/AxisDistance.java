package unnamed;

import java.util.Arrays;
import java.util.List;

/** Two points are a distance apart along x (or along y, when vertical); the distance is the value. */
public final class AxisDistance extends Constraint {
    public final Point first;
    public final Point second;
    public final boolean vertical;
    /** The same two points, under the names the sketch canvas reads (its dimension text sits over their middle). */
    public final Point from;
    public final Point to;
    /** The live distance (scaled in place by moves); getValue() reads it and setValue() writes it. */
    public double distance;

    public AxisDistance(Point first, Point second, boolean vertical, double distance) {
        super(distance);
        this.first = first;
        this.second = second;
        this.from = first;
        this.to = second;
        this.vertical = vertical;
        this.distance = distance;
    }

    @Override
    public int[] variables() {
        return vertical ? new int[]{first.yIndex, second.yIndex} : new int[]{first.xIndex, second.xIndex};
    }

    @Override
    public double[] evaluate(ValueCallback read) {
        double d = vertical ? Equation.evalY(second, read) - Equation.evalY(first, read)
                : Equation.evalX(second, read) - Equation.evalX(first, read);
        return new double[]{d - getValue()};
    }

    @Override
    public List getPoints() {
        return Arrays.asList(first, second);
    }

    /** The constructor's arguments, as they are now (the design file keeps a rule as these). */
    public Object[] args() {
        return new Object[]{first, second, vertical, getValue()};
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
