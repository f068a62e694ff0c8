/*
 * Holds the immutable parameters of one gear feature. Equality, hashing and toString each cover
 * all seventeen fields, so two steps with identical settings compare equal and hash alike. Because
 * the class is final and equals tests the exact type, equality stays symmetric with other
 * FeatureValue kinds.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

/** The Gear step: a spur or helical gear on a plane at (originX, originY): pitch diameter, teeth, module, pressure angle and helix angle (radians; doubleHelix for herringbone teeth), addendum and dedendum factors, what it does with other bodies, its turn (radians), the plane step it sits on, and the turn of the teeth (rotationOffset). */
public final class GearData extends FeatureValue {
    public final int id;
    public final String name;
    public final Expression plane;
    public final double originX;
    public final double originY;
    public final double pitch;
    public final int teeth;
    public final double module;
    public final double pressureAngle;
    public final double helixAngle;
    public final boolean doubleHelix;
    public final double addendum;
    public final double dedendum;
    public final IntersectMode intersectMode;
    public final double rotation;
    /**
     * May be null. Equality uses Objects.equals, so two null plane ids match.
     */
    public final Integer planeId;
    public final double rotationOffset;

    public GearData(int id, String name, Expression plane, double originX, double originY, double pitch, int teeth, double module, double pressureAngle, double helixAngle, boolean doubleHelix, double addendum, double dedendum, IntersectMode intersectMode, double rotation, Integer planeId, double rotationOffset) {
        this.id = id;
        this.name = name;
        this.plane = plane;
        this.originX = originX;
        this.originY = originY;
        this.pitch = pitch;
        this.teeth = teeth;
        this.module = module;
        this.pressureAngle = pressureAngle;
        this.helixAngle = helixAngle;
        this.doubleHelix = doubleHelix;
        this.addendum = addendum;
        this.dedendum = dedendum;
        this.intersectMode = intersectMode;
        this.rotation = rotation;
        this.planeId = planeId;
        this.rotationOffset = rotationOffset;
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
        // The record serves as its own feature object, with no copy or conversion.
        return this;
    }

    @Override
    public boolean equals(Object other) {
        // Identity check first, so comparing a record with itself skips the seventeen field
        // comparisons.
        if (this == other) {
            return true;
        }
        // False for null and for any other FeatureValue subclass, even one with the same id and
        // name.
        if (!(other instanceof GearData)) {
            return false;
        }
        GearData o = (GearData) other;
        // Doubles are compared with Double.compare rather than ==, so a NaN pitch equals another
        // NaN pitch, while 0.0 and -0.0 count as different. This matches Double.hashCode and keeps
        // equal records hashing alike.
        return id == o.id && Objects.equals(name, o.name) && Objects.equals(plane, o.plane) && Double.compare(originX, o.originX) == 0 && Double.compare(originY, o.originY) == 0 && Double.compare(pitch, o.pitch) == 0 && teeth == o.teeth && Double.compare(module, o.module) == 0 && Double.compare(pressureAngle, o.pressureAngle) == 0 && Double.compare(helixAngle, o.helixAngle) == 0 && doubleHelix == o.doubleHelix && Double.compare(addendum, o.addendum) == 0 && Double.compare(dedendum, o.dedendum) == 0 && Objects.equals(intersectMode, o.intersectMode) && Double.compare(rotation, o.rotation) == 0 && Objects.equals(planeId, o.planeId) && Double.compare(rotationOffset, o.rotationOffset) == 0;
    }

    @Override
    public int hashCode() {
        // Boxes every field. A change to the field list here must be mirrored in equals, or equal
        // records could hash differently.
        return Objects.hash(id, name, plane, originX, originY, pitch, teeth, module, pressureAngle, helixAngle, doubleHelix, addendum, dedendum, intersectMode, rotation, planeId, rotationOffset);
    }

    @Override
    public String toString() {
        // Fields print in constructor order. plane and intersectMode use their own toString, and a
        // null name or planeId prints as "null".
        return "GearData(" + "id=" + id + ", " + "name=" + name + ", " + "plane=" + plane + ", " + "originX=" + originX + ", " + "originY=" + originY + ", " + "pitch=" + pitch + ", " + "teeth=" + teeth + ", " + "module=" + module + ", " + "pressureAngle=" + pressureAngle + ", " + "helixAngle=" + helixAngle + ", " + "doubleHelix=" + doubleHelix + ", " + "addendum=" + addendum + ", " + "dedendum=" + dedendum + ", " + "intersectMode=" + intersectMode + ", " + "rotation=" + rotation + ", " + "planeId=" + planeId + ", " + "rotationOffset=" + rotationOffset + ")";
    }
}
