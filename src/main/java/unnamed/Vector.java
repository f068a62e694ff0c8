/*
 * Immutable three-component value. Every arithmetic operation builds a new Vector from the
 * components and leaves both operands unchanged. Equality and hash are taken component by
 * component, so two vectors with the same coordinates compare and hash alike.
 */
package unnamed;

/** A point or direction in model space (mm). */
public final class Vector {
    public final double x;
    public final double y;
    public final double z;

    public Vector(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vector add(Vector o) {
        return new Vector(x + o.x, y + o.y, z + o.z);
    }

    public Vector minus(Vector o) {
        return new Vector(x - o.x, y - o.y, z - o.z);
    }

    public Vector scale(double k) {
        return new Vector(x * k, y * k, z * k);
    }

    /** This point relative to origin (the vector from origin to it). */
    public Vector transform(Vector origin) {
        return minus(origin);
    }

    public double dot(Vector o) {
        return x * o.x + y * o.y + z * o.z;
    }

    public Vector cross(Vector o) {
        // Right-handed cross product, e.g. (1,0,0) x (0,1,0) = (0*0-0*1, 0*0-1*0, 1*1-0*0) =
        // (0,0,1).
        return new Vector(y * o.z - z * o.y, z * o.x - x * o.z, x * o.y - y * o.x);
    }

    public double length() {
        return Math.sqrt(dot(this));
    }

    /** This direction with length 1 (itself when it has no length). */
    public Vector normalized() {
        double len = length();
        // Below a length of 1e-15 the vector is returned unchanged instead of being divided by a
        // near-zero length, so a zero vector stays zero rather than turning into NaN components.
        return len < 1e-15 ? this : scale(1 / len);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Vector)) {
            return false;
        }
        Vector v = (Vector) other;
        // Double.compare treats NaN as equal to NaN and tells 0.0 from -0.0, which matches
        // Double.hashCode, so vectors that compare equal also hash equal.
        return Double.compare(x, v.x) == 0 && Double.compare(y, v.y) == 0 && Double.compare(z, v.z) == 0;
    }

    @Override
    public int hashCode() {
        return (Double.hashCode(x) * 31 + Double.hashCode(y)) * 31 + Double.hashCode(z);
    }

    @Override
    public String toString() {
        return "Vector(x=" + x + ", y=" + y + ", z=" + z + ")";
    }
}
