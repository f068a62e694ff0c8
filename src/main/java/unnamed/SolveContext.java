package unnamed;

import java.util.List;

/**
 * A path a step follows (a sweep, a pipe, a loft's guide, places along a path): the path sketch's
 * plane and points, the kernel handle of what it runs along (0 for none) and the names of the
 * edges it takes.
 */
public final class SolveContext {
    public final Object plane;
    public final List points;
    public final long index;
    public final List names;

    public SolveContext(SketchPlane plane, List points, long index, List names) {
        this.plane = plane;
        this.points = points;
        this.index = index;
        this.names = names;
    }
}
