/*
 * An immutable record of one coil step's settings. Each field is set once in the constructor.
 * equals, hashCode and toString all cover the same eleven fields in the same order. getId and
 * getName expose the id and name, and asFeature hands back the record itself.
 */
package unnamed;

import java.util.Objects;

/** The Coil step: a helical spring on a plane: outer and inner radius, pitch, turns, wire diameter, length, its hand (clockwise) and what it does with other bodies. */
public final class CoilValue extends FeatureValue {
    public final int id;
    public final String name;
    public final Expression position;
    public final double outerRadius;
    public final double innerRadius;
    public final double pitch;
    public final double turns;
    public final double wireDiameter;
    public final double length;
    public final boolean clockwise;
    public final IntersectMode bodyType;

    /**
     * Every argument is stored exactly as given, with no range or null checks.
     */
    public CoilValue(int id, String name, Expression position, double outerRadius, double innerRadius, double pitch, double turns, double wireDiameter, double length, boolean clockwise, IntersectMode bodyType) {
        this.id = id;
        this.name = name;
        this.position = position;
        this.outerRadius = outerRadius;
        this.innerRadius = innerRadius;
        this.pitch = pitch;
        this.turns = turns;
        this.wireDiameter = wireDiameter;
        this.length = length;
        this.clockwise = clockwise;
        this.bodyType = bodyType;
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
        // Returns this same object, not a copy.
        return this;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CoilValue)) {
            return false;
        }
        CoilValue o = (CoilValue) other;
        // Doubles are compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0.
        // name and position go through Objects.equals, so nulls are allowed. bodyType is compared
        // by reference.
        return id == o.id && Objects.equals(name, o.name) && Objects.equals(position, o.position) && Double.compare(outerRadius, o.outerRadius) == 0 && Double.compare(innerRadius, o.innerRadius) == 0 && Double.compare(pitch, o.pitch) == 0 && Double.compare(turns, o.turns) == 0 && Double.compare(wireDiameter, o.wireDiameter) == 0 && Double.compare(length, o.length) == 0 && clockwise == o.clockwise && bodyType == o.bodyType;
    }

    @Override
    public int hashCode() {
        // The hash uses the same fields as equals, so equal coils get equal hashes; a boxed Double
        // hashes consistently with Double.compare.
        return Objects.hash(id, name, position, outerRadius, innerRadius, pitch, turns, wireDiameter, length, clockwise, bodyType);
    }

    @Override
    public String toString() {
        // Fields appear in constructor order.
        return "CoilValue(id=" + id + ", name=" + name + ", position=" + position + ", outerRadius=" + outerRadius + ", innerRadius=" + innerRadius + ", pitch=" + pitch + ", turns=" + turns + ", wireDiameter=" + wireDiameter + ", length=" + length + ", clockwise=" + clockwise + ", bodyType=" + bodyType + ")";
    }
}
