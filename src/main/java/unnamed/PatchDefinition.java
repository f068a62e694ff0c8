/*
 * Holds one Patch step as an immutable value: its id, name, face, and the edges and points picked
 * for it. Null lists are replaced by empty ones. equals and hashCode compare all five fields.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * The Patch step: a surface filling a loop of edges of a face (face, edges), or a surface through
 * points (points; face null).
 */
public final class PatchDefinition extends FeatureValue {
    public final int id;
    public final String name;
    public final Integer face;
    public final List edges;
    public final List points;

    public PatchDefinition(int id, String name, Integer face, List edges, List points) {
        this.id = id;
        this.name = name;
        this.face = face;
        // Storing an empty list for null lets equals and hashCode use edges and points without
        // null checks. A step built with null edges equals one built with an empty list.
        this.edges = edges == null ? Collections.emptyList() : edges;
        this.points = points == null ? Collections.emptyList() : points;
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
        if (!(other instanceof PatchDefinition)) {
            return false;
        }
        PatchDefinition o = (PatchDefinition) other;
        // face is a boxed Integer that may be null, so Objects.equals compares it, while id is
        // compared as a plain int.
        return id == o.id && Objects.equals(name, o.name) && Objects.equals(face, o.face) && edges.equals(o.edges) && points.equals(o.points);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, face, edges, points);
    }
}
