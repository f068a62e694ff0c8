/*
 * Holds a reference-plane step of the history as a value. The FeatureValue accessors return its id
 * and name, and asFeature returns the object itself. Equality and hashing take in all twelve
 * fields, so two steps match only when every placement value agrees. Lists compare by their
 * elements in order, following the List contract.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * A plane step of the history (a reference plane): how it is placed (mode), the plane it starts
 * from, the offset, the angle (radians) and flip, a second reference, the points and edges it goes
 * through, a text reference and a ratio (a fraction along an edge).
 */
public final class Ref extends FeatureValue {
    public final int id;
    public final String name;
    public final PlaneMode mode;
    public final Expression plane;
    public final double offset;
    public final double angle;
    public final boolean flip;
    public final Expression reference;
    public final List points;
    public final List selectedEdges;
    public final String text;
    public final double ratio;

    public Ref(int id, String name, PlaneMode mode, Expression plane, double offset, double angle, boolean flip,
            Expression reference, List points, List selectedEdges, String text, double ratio) {
        this.id = id;
        this.name = name;
        this.mode = mode;
        this.plane = plane;
        this.offset = offset;
        this.angle = angle;
        this.flip = flip;
        this.reference = reference;
        this.points = points;
        this.selectedEdges = selectedEdges;
        this.text = text;
        this.ratio = ratio;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Object asFeature() {
        // The step is its own feature value, so callers get this same object back.
        return this;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Ref)) {
            return false;
        }
        Ref o = (Ref) other;
        // Double.compare treats two NaN values as equal and keeps 0.0 and -0.0 apart. This matches
        // Double.equals on the boxed values that hashCode uses. For example, offsets 0.0 and -0.0
        // make two steps unequal.
        return id == o.id && Objects.equals(name, o.name) && mode == o.mode && Objects.equals(plane, o.plane)
                && Double.compare(offset, o.offset) == 0 && Double.compare(angle, o.angle) == 0 && flip == o.flip
                && Objects.equals(reference, o.reference) && Objects.equals(points, o.points)
                && Objects.equals(selectedEdges, o.selectedEdges) && Objects.equals(text, o.text)
                && Double.compare(ratio, o.ratio) == 0;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the doubles, and Double.hashCode agrees with Double.compare equality.
        // Steps that are equal under equals therefore always hash alike.
        return Objects.hash(id, name, mode, plane, offset, angle, flip, reference, points, selectedEdges, text, ratio);
    }

    @Override
    public String toString() {
        return "Ref(id=" + id + ", name=" + name + ", mode=" + mode + ", plane=" + plane + ", offset=" + offset
                + ", angle=" + angle + ", flip=" + flip + ", reference=" + reference + ", points=" + points
                + ", selectedEdges=" + selectedEdges + ", text=" + text + ", ratio=" + ratio + ")";
    }
}
