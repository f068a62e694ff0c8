package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * A circle's or arc's radius (or diameter, when doubled) is a length; the length is the value. The
 * sketch makes it as RadiusConstraint (ArcValue and DataSeries from a typed field), the canvas and
 * the pattern read it under this name.
 */
public abstract class LengthEquation extends ShapeMeasure {
    public final boolean doubled;
    /** The same flag, under the name the sketch canvas reads: the label shows a diameter (Ø), not a radius (R). */
    public final boolean diameter;
    public final double length;

    protected LengthEquation(Shape shape, boolean doubled, double length) {
        super(shape, length);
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
