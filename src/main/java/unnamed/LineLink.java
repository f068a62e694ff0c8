package unnamed;

import java.util.Arrays;
import java.util.List;

/** A line passes through a point (or runs along another line). */
public final class LineLink implements Equation {
    public final PairShape line;
    public final Object target;

    public LineLink(PairShape line, Object target) {
        this.line = line;
        this.target = target;
    }

    @Override
    public int[] variables() {
        if (target instanceof Point) {
            return Equation.indicesOf((Point) target, line.first, line.second);
        }
        PairShape other = (PairShape) target;
        return Equation.indicesOf(line.first, line.second, other.first, other.second);
    }

    @Override
    public double[] evaluate(ValueCallback read) {
        if (target instanceof Point) {
            return new double[]{Equation.lineDistance(read, (Point) target, line)};
        }
        PairShape other = (PairShape) target;
        return new double[]{Equation.lineDistance(read, other.first, line), Equation.lineDistance(read, other.second, line)};
    }

    @Override
    public List shapes() {
        return target instanceof Shape ? Arrays.asList(line, (Shape) target) : Arrays.asList(line);
    }

    /** The constructor's arguments, as they are now (the design file keeps a rule as these). */
    public Object[] args() {
        return new Object[]{line, target};
    }
}
