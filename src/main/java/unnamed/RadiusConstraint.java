package unnamed;

import java.util.Arrays;
import java.util.List;

/** A circle's or arc's radius (or diameter, when diameter is set) is the value. */
public class RadiusConstraint extends ShapeMeasure {
    public final boolean diameter;

    public RadiusConstraint(Shape shape, boolean diameter, double value) {
        super(shape, value);
        this.diameter = diameter;
    }

    @Override
    public int[] variables() {
        return Equation.indicesOf(Arrays.asList(shape));
    }

    @Override
    public double[] evaluate(ValueCallback read) {
        return new double[]{Equation.size(read, shape) * (diameter ? 2 : 1) - value};
    }

    @Override
    public List shapes() {
        return Arrays.asList(shape);
    }

    /** The constructor's arguments, as they are now (the design file keeps a rule as these). */
    public Object[] args() {
        return new Object[]{shape, diameter, value};
    }
}
