package unnamed;

import java.util.Arrays;
import java.util.List;

/** Two lines are parallel (the sine of the angle between them is 0). */
public class ParallelLines implements Equation {
    public final PairShape first;
    public final PairShape second;

    public ParallelLines(PairShape first, PairShape second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public int[] variables() {
        return Equation.indicesOf(first.first, first.second, second.first, second.second);
    }

    @Override
    public double[] evaluate(ValueCallback read) {
        double[] a = Equation.direction(read, first);
        double[] b = Equation.direction(read, second);
        return new double[]{a[0] * b[1] - a[1] * b[0]};
    }

    @Override
    public List shapes() {
        return Arrays.asList(first, second);
    }

    /** The constructor's arguments, as they are now (the design file keeps a rule as these). */
    public Object[] args() {
        return new Object[]{first, second};
    }
}
