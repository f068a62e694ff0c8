package unnamed;

import java.util.Set;

/**
 * How well a sketch is set: how many ways it can still move (freedom; 0 is "Fully set") and the
 * points and shapes that can still move.
 */
public final class Diagnostics {
    public final int freedom;
    public final Set points;
    public final Set shapes;

    public Diagnostics(int freedom, Set points, Set shapes) {
        this.freedom = freedom;
        this.points = points;
        this.shapes = shapes;
    }

    public boolean isFullySet() {
        return freedom <= 0;
    }

    @Override
    public String toString() {
        return "Diagnostics(freedom=" + freedom + ", points=" + points.size() + ", shapes=" + shapes.size() + ")";
    }
}
