package unnamed;

import java.util.Arrays;
import java.util.List;

/** A point is at the middle of a line. */
public final class PointToPairConstraint extends Pin {
    public final Point point;
    public final PairShape line;

    public PointToPairConstraint(Point point, PairShape line) {
        this.point = point;
        this.line = line;
    }

    @Override
    public int[] variables() {
        return Equation.indicesOf(point, line.first, line.second);
    }

    @Override
    public double[] evaluate(ValueCallback read) {
        double mx = (Equation.evalX(line.first, read) + Equation.evalX(line.second, read)) / 2;
        double my = (Equation.evalY(line.first, read) + Equation.evalY(line.second, read)) / 2;
        return new double[]{Equation.evalX(point, read) - mx, Equation.evalY(point, read) - my};
    }

    @Override
    public List shapes() {
        return Arrays.asList(line);
    }

    @Override
    public List getPoints() {
        return Arrays.asList(point, line.first, line.second);
    }

    /** The constructor's arguments, as they are now (the design file keeps a rule as these). */
    public Object[] args() {
        return new Object[]{point, line};
    }
}
