package unnamed;

import java.util.Arrays;
import java.util.List;

/** Two lines are as long as each other. */
public final class EqualLength extends Group {
    public final PairShape first;
    public final PairShape second;

    public EqualLength(PairShape first, PairShape second) {
        super(first, second);
        this.first = first;
        this.second = second;
    }

    @Override
    public int[] variables() {
        return Equation.indicesOf(first.first, first.second, second.first, second.second);
    }

    @Override
    public double[] evaluate(ValueCallback read) {
        return new double[]{Equation.size(read, first) - Equation.size(read, second)};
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
