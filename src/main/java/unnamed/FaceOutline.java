package unnamed;

import java.util.List;

/**
 * The outline of a face in a sketch plane: the corner points in order ((x, y) pairs, plane
 * coordinates), whether the loop is left open (false for a face's boundary, which closes back on
 * its first point), and the outlines of holes inside it.
 */
public final class FaceOutline {
    public final List points;
    public final boolean open;
    public final List holes;

    public FaceOutline(List points, boolean open, List holes) {
        this.points = points;
        this.open = open;
        this.holes = holes;
    }
}
