/*
 * Holds one sweep step as an immutable value: the constructor sets six final fields once, and
 * equals, hashCode and toString all cover those six. Two steps built from equal values are
 * therefore equal and hash alike. getId, getName and asFeature answer FeatureValue's calls from
 * the fields, and asFeature hands back the step itself.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * A sweep step of the history: the areas (points) of a sketch (segmentCount: the sketch's id)
 * moved along a path (a PolylineData or a SegmentCountData), and how the result meets the bodies.
 */
public final class SweepData extends FeatureValue {
    public final int id;
    public final String name;
    public final int segmentCount;
    public final List points;
    public final LoftGuide path;
    public final IntersectMode intersectMode;

    public SweepData(int id, String name, int segmentCount, List points, LoftGuide path, IntersectMode intersectMode) {
        this.id = id;
        this.name = name;
        this.segmentCount = segmentCount;
        this.points = points;
        this.path = path;
        this.intersectMode = intersectMode;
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
        return this;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The class is final, so this test also rejects null and every other type; nothing after
        // it needs its own null check.
        if (!(other instanceof SweepData)) {
            return false;
        }
        SweepData o = (SweepData) other;
        // The ints and the enum are compared with ==, while name, points and path go through
        // Objects.equals, so a null field matches only null.
        return id == o.id && Objects.equals(name, o.name) && segmentCount == o.segmentCount && Objects.equals(points, o.points)
                && Objects.equals(path, o.path) && intersectMode == o.intersectMode;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the ints and combines all six fields; any field added to equals must
        // be added here too, or equal steps could hash differently.
        return Objects.hash(id, name, segmentCount, points, path, intersectMode);
    }

    @Override
    public String toString() {
        return "SweepData(id=" + id + ", name=" + name + ", segmentCount=" + segmentCount + ", points=" + points
                + ", path=" + path + ", intersectMode=" + intersectMode + ")";
    }
}
