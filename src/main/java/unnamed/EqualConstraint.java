package unnamed;

import java.util.Arrays;
import java.util.List;

/** Two shapes are the same size: lines as long, circles and arcs of one radius. */
public final class EqualConstraint extends Group {
    public final Shape first;
    public final Shape second;

    public EqualConstraint(Shape first, Shape second) {
        super(first, second);
        this.first = first;
        this.second = second;
    }

    @Override
    public int[] variables() {
        return Equation.indicesOf(Arrays.asList(first, second));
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
