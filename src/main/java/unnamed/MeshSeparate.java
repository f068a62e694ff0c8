/*
 * Holds a Separate step as a value. The list constructor turns a null pick list into an empty
 * list, the single-body constructor wraps one name the same way, and equality compares id, label
 * and picks in order.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/** The Separate step: splits a mesh into its loose pieces, keeping those picked (points) as bodies. */
public final class MeshSeparate extends FeatureValue {
    public final int id;
    public final String label;
    public final List points;

    public MeshSeparate(int id, String label, List points) {
        // A null label throws NullPointerException here, which equals and hashCode depend on.
        label.getClass();
        this.id = id;
        this.label = label;
        this.points = points == null ? Collections.emptyList() : points;
    }

    public MeshSeparate(int id, String label, String body) {
        this(id, label, body == null ? Collections.emptyList() : Collections.singletonList(body));
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getName() {
        return label;
    }

    @Override
    public Object asFeature() {
        return this;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MeshSeparate)) {
            return false;
        }
        MeshSeparate m = (MeshSeparate) other;
        return id == m.id && label.equals(m.label) && points.equals(m.points);
    }

    @Override
    public int hashCode() {
        // For example, id 2, label hash 5 and points hash 7 give (62+5)*31+7 = 2084.
        return (id * 31 + label.hashCode()) * 31 + points.hashCode();
    }
}
