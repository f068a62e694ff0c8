package unnamed;

import java.util.Objects;

/**
 * A plane on a face of the model, by the face's name: normal is the direction its x axis is taken
 * from (the view's, snapped to a quarter turn, or the face's normal).
 */
public final class NamedPlane implements Expression, AlignTarget, PositionOption, PlaneRef {
    public final String name;
    public final Vector normal;
    public final boolean flipped;
    /** The name again, last: the design file makes the plane through the constructor, which takes the fields before it. */
    public final String faceId;

    public NamedPlane(String name, Vector normal, boolean flipped) {
        name.getClass();
        this.name = name;
        this.faceId = name;
        this.normal = normal;
        this.flipped = flipped;
    }

    /**
     * The plane on the face: origin and outward normal from the face (kernel facePlane: origin,
     * normal, x axis); x along this plane's direction laid onto the face, or the face's own x axis.
     */
    public SketchPlane project(double[] facePlane, Vector hint) {
        Vector origin = new Vector(facePlane[0], facePlane[1], facePlane[2]);
        Vector n = new Vector(facePlane[3], facePlane[4], facePlane[5]).normalized();
        Vector d = hint != null ? hint : normal;
        Vector x = d == null ? null : d.minus(n.scale(d.dot(n)));
        if (x == null || x.length() < 1e-9) {
            x = new Vector(facePlane[6], facePlane[7], facePlane[8]);
        }
        x = x.normalized();
        Vector y = n.cross(x).normalized();
        return new PlaneEntity(name, origin, x, y);
    }

    /**
     * The point of the plane through point with normal n that lies nearest the world origin, the
     * origin a sketch on the face takes (its coordinates then stay near the model's).
     */
    public Vector project(Vector point, Vector n) {
        double len2 = n.dot(n);
        if (len2 < 1e-24) {
            return point;
        }
        return n.scale(n.dot(point) / len2);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof NamedPlane)) {
            return false;
        }
        NamedPlane o = (NamedPlane) other;
        return name.equals(o.name) && Objects.equals(normal, o.normal) && flipped == o.flipped;
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, normal, flipped);
    }

    @Override
    public String toString() {
        return name;
    }
}
