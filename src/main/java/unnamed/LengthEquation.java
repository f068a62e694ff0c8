package unnamed;

import java.util.Arrays;
import java.util.List;

/** A circle's radius (or diameter, when doubled) is a length; the length is the value. */
public final class LengthEquation extends Constraint {
    public final Shape shape;
    public final boolean doubled;
    /** The same flag, under the name the sketch canvas reads: the label shows a diameter (Ø), not a radius (R). */
    public final boolean diameter;
    public final double length;

    public LengthEquation(Shape shape, boolean doubled, double length) {
        super(length);
        this.shape = shape;
        this.doubled = doubled;
        this.diameter = doubled;
        this.length = length;
    }

    @Override
    public int[] variables() {
        return Equation.indicesOf(Arrays.asList(shape));
    }

    @Override
    public double[] evaluate(ValueCallback read) {
        return new double[]{Equation.size(read, shape) * (doubled ? 2 : 1) - value};
    }

    @Override
    public List shapes() {
        return Arrays.asList(shape);
    }

    /** The constructor's arguments, as they are now (the design file keeps a rule as these). */
    public Object[] args() {
        return new Object[]{shape, doubled, value};
    }
}
