/*
 * Holds one pattern step as an immutable value: id, name, face list and reference name. equals and
 * hashCode cover all four fields, so two steps with the same values compare equal and hash alike.
 * getId and getName return the stored fields, and asFeature returns the object itself.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

/** The face pattern step: repeats the faces along the reference (the last of faces is that reference too). */
public final class LinearPatternFeature extends FeatureValue {
    public final int id;
    public final String name;
    /**
     * Compared with List.equals, so the same faces in a different order make a different step.
     */
    public final List faces;
    public final String referenceName;

    public LinearPatternFeature(int id, String name, List faces, String referenceName) {
        this.id = id;
        this.name = name;
        this.faces = faces;
        this.referenceName = referenceName;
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
        if (!(other instanceof LinearPatternFeature)) {
            return false;
        }
        LinearPatternFeature o = (LinearPatternFeature) other;
        // Objects.equals lets a null name or reference name match only another null.
        return id == o.id && Objects.equals(name, o.name) && Objects.equals(faces, o.faces) && Objects.equals(referenceName, o.referenceName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, faces, referenceName);
    }

    @Override
    public String toString() {
        return "LinearPatternFeature(" + "id=" + id + ", " + "name=" + name + ", " + "faces=" + faces + ", " + "referenceName=" + referenceName + ")";
    }
}
