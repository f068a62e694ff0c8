package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * The Extrude step: the sketch's areas (regions of the sketch profileId) pushed out distance on
 * one side and otherDistance on the other, or up to a face (face), with a twist angle (radians),
 * Through all (tapered: distance and otherDistance only say which ways), a draft angle (radians), and what it does with the
 * bodies it meets (mode, bodies). A midplane extrude goes the same distance both ways.
 */
public final class ExtrudeFeature extends FeatureValue {
    public final int id;
    public final String name;
    public final int profileId;
    public final List regions;
    public final double distance;
    public final double otherDistance;
    public final IntersectMode mode;
    public final double angle;
    public final Expression face;
    public final boolean tapered;
    public final double taper;
    public final double draftAngle;
    public final List bodies;
    /** The face it goes up to, by name (when face is one), and whether it is a midplane extrude. */
    public final String faceId;
    public final boolean midplane;

    public ExtrudeFeature(int id, String name, int profileId, List regions, double distance, double otherDistance, IntersectMode mode,
            double angle, Expression face, boolean tapered, double taper, double draftAngle, List bodies) {
        this(id, name, profileId, regions, distance, otherDistance, mode, angle, face, tapered, taper, draftAngle, bodies,
                face instanceof NamedPlane ? ((NamedPlane) face).faceId : null,
                !tapered && face == null && distance == otherDistance && distance != 0);
    }

    public ExtrudeFeature(int id, String name, int profileId, List regions, double distance, double otherDistance, IntersectMode mode,
            double angle, Expression face, boolean tapered, double taper, double draftAngle, List bodies, String faceId, boolean midplane) {
        this.id = id;
        this.name = name;
        this.profileId = profileId;
        this.regions = regions == null ? Collections.emptyList() : regions;
        this.distance = distance;
        this.otherDistance = otherDistance;
        this.mode = mode == null ? IntersectMode.NewBody : mode;
        this.angle = angle;
        this.face = face;
        this.tapered = tapered;
        this.taper = taper;
        this.draftAngle = draftAngle;
        this.bodies = bodies == null ? Collections.emptyList() : bodies;
        this.faceId = faceId;
        this.midplane = midplane;
    }

    /** A copy that goes up to the face named faceId (the other numbers are kept). */
    public static ExtrudeFeature copyWith(ExtrudeFeature f, double a, double b, double c, double d, double e, String faceId, int mask) {
        return new ExtrudeFeature(f.id, f.name, f.profileId, f.regions, f.distance, f.otherDistance, f.mode, f.angle, f.face, f.tapered,
                f.taper, f.draftAngle, f.bodies, faceId, f.midplane);
    }

    /** Kotlin's default-argument form: set bits of mask (bit 7 angle … bit 12 bodies) take the defaults. */
    public ExtrudeFeature(int id, String name, int profileId, List regions, double distance, double otherDistance, IntersectMode mode,
            double angle, Expression face, boolean tapered, double taper, double draftAngle, List bodies, int mask) {
        this(id, name, profileId, regions, distance, otherDistance, mode, (mask & 0x80) != 0 ? 0 : angle, (mask & 0x100) != 0 ? null : face,
                (mask & 0x200) != 0 ? false : tapered, (mask & 0x400) != 0 ? 1 : taper, (mask & 0x800) != 0 ? 0 : draftAngle,
                (mask & 0x1000) != 0 ? null : bodies);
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
        if (!(other instanceof ExtrudeFeature)) {
            return false;
        }
        ExtrudeFeature o = (ExtrudeFeature) other;
        return id == o.id && Objects.equals(name, o.name) && profileId == o.profileId && regions.equals(o.regions)
                && Double.compare(distance, o.distance) == 0 && Double.compare(otherDistance, o.otherDistance) == 0 && mode == o.mode
                && Double.compare(angle, o.angle) == 0 && Objects.equals(face, o.face) && tapered == o.tapered
                && Double.compare(taper, o.taper) == 0 && Double.compare(draftAngle, o.draftAngle) == 0 && bodies.equals(o.bodies);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, profileId, regions, distance, otherDistance, mode, angle, face, tapered, taper, draftAngle, bodies);
    }
}
