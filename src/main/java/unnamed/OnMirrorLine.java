package unnamed;

import java.util.Arrays;
import java.util.List;

/** A mirrored point that lies on the mirror line is its own mirror: the copy stays on the original. */
public final class OnMirrorLine implements Equation {
    public final Point original;
    public final Point copy;

    public OnMirrorLine(Point original, Point copy) {
        this.original = original;
        this.copy = copy;
    }

    @Override
    public int[] variables() {
        return Equation.indicesOf(original, copy);
    }

    @Override
    public double[] evaluate(ValueCallback read) {
        return new double[]{Equation.evalX(copy, read) - Equation.evalX(original, read),
                Equation.evalY(copy, read) - Equation.evalY(original, read)};
    }

    @Override
    public List getPoints() {
        return Arrays.asList(original, copy);
    }

    /** The constructor's arguments, as they are now (the design file keeps a rule as these). */
    public Object[] args() {
        return new Object[]{original, copy};
    }
}
