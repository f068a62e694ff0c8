package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * One closed loop of a sketch as ContourIndex finds it: the ids of the curves around it (id), a
 * point just inside it (x, y, in sketch units), and its outline (segments: one float[] of x, y
 * pairs; the first outline is the loop itself).
 */
public final class ContourHit {
    public final ArrayList id;
    public final double x;
    public final double y;
    public final List segments;

    public ContourHit(ArrayList id, double x, double y, List segments) {
        this.id = id;
        this.x = x;
        this.y = y;
        this.segments = segments;
    }
}
