/*
 * A value object for one array step, as ArrayTool's createAction builds it. The constructor
 * refuses a null body list or pattern, but it accepts a null name or direction. Two steps are
 * equal only when all seven fields match, and hashCode uses the same fields so that equal steps
 * hash alike.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * An array step: count copies of the bodies named, laid out by pattern, spacing apart (a distance
 * along direction for a line, degrees round direction for a circle).
 */
public final class ArraySpec extends FeatureValue {
    public final int id;
    public final String name;
    public final List bodies;
    public final ArrayPattern pattern;
    public final int count;
    public final double spacing;
    public final Expression direction;

    public ArraySpec(int id, String name, List bodies, ArrayPattern pattern, int count, double spacing, Expression direction) {
        // Calling getClass on null throws NullPointerException, so a step always has a body list
        // and a pattern.
        bodies.getClass();
        pattern.getClass();
        this.id = id;
        this.name = name;
        this.bodies = bodies;
        this.pattern = pattern;
        this.count = count;
        this.spacing = spacing;
        this.direction = direction;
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
        // The step is already a feature value, so no conversion is made.
        return this;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArraySpec)) {
            return false;
        }
        ArraySpec o = (ArraySpec) other;
        // Double.compare counts NaN as equal to NaN and 0.0 as different from -0.0. This agrees
        // with the boxed Double that Objects.hash uses.
        return id == o.id && Objects.equals(name, o.name) && bodies.equals(o.bodies) && pattern == o.pattern && count == o.count
                && Double.compare(spacing, o.spacing) == 0 && Objects.equals(direction, o.direction);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, bodies, pattern, count, spacing, direction);
    }

    @Override
    public String toString() {
        return "ArraySpec(id=" + id + ", name=" + name + ", bodies=" + bodies + ", pattern=" + pattern + ", count=" + count
                + ", spacing=" + spacing + ", direction=" + direction + ")";
    }
}
