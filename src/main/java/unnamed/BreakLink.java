package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * Keeps the two halves of a line broken at a point in line with each other: both ends of the
 * second half stay on the first half's line.
 */
public final class BreakLink implements Equation {
    public final PairShape first;
    public final PairShape second;

    public BreakLink(PairShape first, PairShape second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public int[] variables() {
        return Equation.indicesOf(Arrays.asList(first, second));
    }

    @Override
    public double[] evaluate(ValueCallback read) {
        return new double[]{Equation.lineDistance(read, second.first, first), Equation.lineDistance(read, second.second, first)};
    }

    @Override
    public List shapes() {
        return Arrays.asList(first, second);
    }

    public Object[] args() {
        return new Object[]{first, second};
    }
}
