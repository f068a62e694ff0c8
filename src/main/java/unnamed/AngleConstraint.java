package unnamed;

import java.util.Arrays;
import java.util.List;

/** An angle between two lines set while drawing (see {@link LineAngle}). */
public final class AngleConstraint extends LineAngle {
    public AngleConstraint(PairShape first, PairShape second, double value) {
        super(first, second, value);
    }
}
