/*
 * Holds one snap-fit step of the history as an immutable value: its id, name, body, face and hook
 * sizes. The FeatureValue accessors return the id, the name and the object itself, and equality
 * covers every field.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

/** The Snap fit step: a hook of the given sizes on a body (bodyId), on the picked face (faceId). */
public final class SnapFitFeature extends FeatureValue {
    public final int id;
    public final String name;
    public final Integer bodyId;
    public final SnapFitDimensions dimensions;
    public final String faceId;

    public SnapFitFeature(int id, String name, Integer bodyId, SnapFitDimensions dimensions, String faceId) {
        this.id = id;
        this.name = name;
        this.bodyId = bodyId;
        this.dimensions = dimensions;
        this.faceId = faceId;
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
        if (!(other instanceof SnapFitFeature)) {
            return false;
        }
        SnapFitFeature o = (SnapFitFeature) other;
        // Fields that may be null, such as bodyId, go through Objects.equals, so two nulls match,
        // and dimensions compare by their own equals. Keep this set of fields the same as
        // hashCode's.
        return id == o.id && Objects.equals(name, o.name) && Objects.equals(bodyId, o.bodyId) && Objects.equals(dimensions, o.dimensions) && Objects.equals(faceId, o.faceId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, bodyId, dimensions, faceId);
    }

    @Override
    public String toString() {
        // dimensions prints through its own toString.
        return "SnapFitFeature(" + "id=" + id + ", " + "name=" + name + ", " + "bodyId=" + bodyId + ", " + "dimensions=" + dimensions + ", " + "faceId=" + faceId + ")";
    }
}
