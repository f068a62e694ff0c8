package unnamed;

import java.util.List;

/**
 * A round feature found on the model that a drawing can call out as a hole: its axis direction,
 * its diameter, a point on its axis (the centre), and the callout lines. The touch code reads the
 * same values as direction, distance and anchor.
 */
public final class Candidate {
    public final Vector axis;
    public final double diameter;
    public final Vector center;
    public final List<String> labels;
    public final Vector direction;
    public final double distance;
    public final Vector anchor;

    public Candidate(Vector axis, double diameter, Vector center, List<String> labels) {
        this.axis = axis;
        this.diameter = diameter;
        this.center = center;
        this.labels = labels;
        this.direction = axis;
        this.distance = diameter;
        this.anchor = center;
    }
}
