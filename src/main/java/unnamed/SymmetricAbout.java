package unnamed;

import java.util.Arrays;
import java.util.List;

/** Two points are symmetric about a line (the Symmetric rule). */
public final class SymmetricAbout extends PointsToPairConstraint {
    public SymmetricAbout(Point first, Point second, PairShape axis) {
        super(first, second, axis);
    }
}
