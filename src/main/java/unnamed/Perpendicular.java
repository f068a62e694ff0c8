package unnamed;

import java.util.Arrays;
import java.util.List;

/** Two lines are square to each other (the cosine of the angle between them is 0). */
public final class Perpendicular implements Equation {
    public final PairShape first;
    public final PairShape second;

    public Perpendicular(PairShape first, PairShape second) {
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
        return new double[]{a[0] * b[0] + a[1] * b[1]};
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
