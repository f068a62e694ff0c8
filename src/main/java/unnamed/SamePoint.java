package unnamed;

import java.util.Arrays;
import java.util.List;

/** Two points are at the same place. */
public final class SamePoint extends Quarter {
    public final Point first;
    public final Point second;

    public SamePoint(Point first, Point second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public int[] variables() {
        return Equation.indicesOf(first, second);
    }

    @Override
    public double[] evaluate(ValueCallback read) {
        return new double[]{Equation.evalX(second, read) - Equation.evalX(first, read),
                Equation.evalY(second, read) - Equation.evalY(first, read)};
    }

    @Override
    public List getPoints() {
        return Arrays.asList(first, second);
    }

    /** The constructor's arguments, as they are now (the design file keeps a rule as these). */
    public Object[] args() {
        return new Object[]{first, second};
    }
}
