/*
 * Holds one Press pull step of a feature list (its id, name, the faces it moves and a signed
 * distance) in final fields, with equality, hashing and text built from those four fields.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

/** The Press pull step: moves the faces out (or in, below 0) by distance. */
public final class OffsetParams extends FeatureValue {
    public final int id;
    public final String name;
    public final List faces;
    public final double distance;
    /** distance under the name the kernel call reads. */
    public final double offset;

    public OffsetParams(int id, String name, List faces, double distance) {
        this.id = id;
        this.name = name;
        this.faces = faces;
        this.distance = distance;
        // offset always equals distance; equals, hashCode and toString read only distance.
        this.offset = distance;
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
        // The step is its own feature.
        return this;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OffsetParams)) {
            return false;
        }
        OffsetParams o = (OffsetParams) other;
        // Double.compare makes NaN equal NaN and tells 0.0 from -0.0, unlike ==; faces compare as
        // lists, element by element in order.
        return id == o.id && Objects.equals(name, o.name) && Objects.equals(faces, o.faces) && Double.compare(distance, o.distance) == 0;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields equals compares; distance is boxed, so 0.0 and -0.0 hash
        // apart as equals keeps them apart.
        return Objects.hash(id, name, faces, distance);
    }

    @Override
    public String toString() {
        return "OffsetParams(" + "id=" + id + ", " + "name=" + name + ", " + "faces=" + faces + ", " + "distance=" + distance + ")";
    }
}
