package unnamed;

import java.util.Arrays;
import java.util.List;

/** A line is vertical. */
public final class VerticalLine implements Equation {
    public final PairShape line;

    public VerticalLine(PairShape line) {
        this.line = line;
    }

    @Override
    public int[] variables() {
        return new int[]{line.first.xIndex, line.second.xIndex};
    }

    @Override
    public double[] evaluate(ValueCallback read) {
        return new double[]{Equation.evalX(line.second, read) - Equation.evalX(line.first, read)};
    }

    @Override
    public List shapes() {
        return Arrays.asList(line);
    }

    /** The constructor's arguments, as they are now (the design file keeps a rule as these). */
    public Object[] args() {
        return new Object[]{line};
    }
}
