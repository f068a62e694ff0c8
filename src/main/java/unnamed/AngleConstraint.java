package unnamed;

import java.util.Arrays;
import java.util.List;

/** An angle between two lines set while drawing (see {@link LineAngle}). */
public final class AngleConstraint extends LineAngle {
    /** The signed angle in radians, kept equal to the value. */
    public double angle;

    public AngleConstraint(PairShape first, PairShape second, double value) {
        super(first, second, value);
        this.angle = value;
    }

    @Override
    public void setValue(double value) {
        super.setValue(value);
        this.angle = value;
    }
}
