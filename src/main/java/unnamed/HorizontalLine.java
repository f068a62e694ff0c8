package unnamed;

import java.util.Arrays;
import java.util.List;

/** A line is horizontal. */
public final class HorizontalLine implements Equation {
    public final PairShape line;

    public HorizontalLine(PairShape line) {
        this.line = line;
    }

    @Override
    public int[] variables() {
        return new int[]{line.first.yIndex, line.second.yIndex};
    }

    @Override
    public double[] evaluate(ValueCallback read) {
        return new double[]{Equation.evalY(line.second, read) - Equation.evalY(line.first, read)};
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
