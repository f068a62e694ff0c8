package unnamed;

import java.util.Arrays;
import java.util.List;

/** The angle from one line to another, in radians counter-clockwise, is the value. */
public class LineAngle extends Constraint {
    public final PairShape first;
    public final PairShape second;
    /** The same two lines, under the names the sketch canvas reads. */
    public final PairShape firstLine;
    public final PairShape secondLine;

    public LineAngle(PairShape first, PairShape second, double value) {
        super(value);
        this.first = first;
        this.second = second;
        this.firstLine = first;
        this.secondLine = second;
    }

    @Override
    public int[] variables() {
        return Equation.indicesOf(first.first, first.second, second.first, second.second);
    }

    @Override
    public double[] evaluate(ValueCallback read) {
        double[] a = Equation.direction(read, first);
        double[] b = Equation.direction(read, second);
        double angle = Math.atan2(a[0] * b[1] - a[1] * b[0], a[0] * b[0] + a[1] * b[1]);
        return new double[]{Equation.wrapAngle(angle - value)};
    }

    @Override
    public List shapes() {
        return Arrays.asList(first, second);
    }

    /** The constructor's arguments, as they are now (the design file keeps a rule as these). */
    public Object[] args() {
        return new Object[]{first, second, value};
    }
}
