/*
 * An immutable value for a to-solid step: its id, its name and the int id of the body it converts.
 * equals and hashCode use all three.
 */
package unnamed;

import java.util.Objects;

/** The To solid step: the mesh body bodyId turned into a solid, flat triangles joined into faces. */
public final class ToSolidFeature extends FeatureValue {
    public final int id;
    public final String name;
    public final int bodyId;

    public ToSolidFeature(int id, String name, int bodyId) {
        this.id = id;
        this.name = name;
        this.bodyId = bodyId;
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
        if (!(other instanceof ToSolidFeature)) {
            return false;
        }
        ToSolidFeature o = (ToSolidFeature) other;
        // Two steps on the same bodyId are equal only when id and name match too. A null name
        // equals only another null name.
        return id == o.id && Objects.equals(name, o.name) && bodyId == o.bodyId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, bodyId);
    }
}
