/*
 * Holds one immutable Draft step: the tilted faces, the reference face's name and the angle, with
 * equality, hashing and text over all five fields.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

/** The Draft step: tilts the faces by angle (radians) from the reference face (the last of faces is that reference too). */
public final class RotateFeature extends FeatureValue {
    public final int id;
    public final String name;
    public final List faces;
    public final String referenceName;
    public final double angle;

    public RotateFeature(int id, String name, List faces, String referenceName, double angle) {
        this.id = id;
        this.name = name;
        this.faces = faces;
        this.referenceName = referenceName;
        this.angle = angle;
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
        if (!(other instanceof RotateFeature)) {
            return false;
        }
        RotateFeature o = (RotateFeature) other;
        // Double.compare makes NaN angles equal to each other and tells 0.0 from -0.0, so equal
        // objects box to the same Double in hashCode; faces compare by the list's own equals,
        // element by element.
        return id == o.id && Objects.equals(name, o.name) && Objects.equals(faces, o.faces) && Objects.equals(referenceName, o.referenceName) && Double.compare(angle, o.angle) == 0;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, faces, referenceName, angle);
    }

    @Override
    public String toString() {
        // Prints each field in constructor order, with the name and faces as they are.
        return "RotateFeature(" + "id=" + id + ", " + "name=" + name + ", " + "faces=" + faces + ", " + "referenceName=" + referenceName + ", " + "angle=" + angle + ")";
    }
}
