package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * The construction Point step: at typed coordinates (Fixed), at a picked corner or edge centre
 * (At, plane), or where three picked faces meet (ThreePlanes, faces).
 */
public final class PointFeature extends FeatureValue implements PatternTarget {
    public final int id;
    public final String name;
    public final double x;
    public final double y;
    public final double z;
    public final PointMode mode;
    public final PlaneRef plane;
    public final List faces;
    /**
     * The picked edges' names when this is a pattern's path target (kept as faces, so the design file
     * stores them once).
     */
    final List points;

    public PointFeature(int id, String name, double x, double y, double z, PointMode mode, PlaneRef plane, List faces) {
        this.id = id;
        this.name = name;
        this.x = x;
        this.y = y;
        this.z = z;
        this.mode = mode == null ? PointMode.Fixed : mode;
        this.plane = plane;
        this.faces = faces == null ? Collections.emptyList() : faces;
        this.points = this.faces;
    }

    /** A pattern's path target along the picked edges. */
    public PointFeature(List points) {
        this(0, null, 0.0, 0.0, 0.0, PointMode.Fixed, null, points);
    }

    /** Kotlin's default-argument form: set bits of mask (32 mode, 64 plane, 128 faces) take the defaults. */
    public PointFeature(int id, String name, double x, double y, double z, PointMode mode, PlaneRef plane, int mask) {
        this(id, name, x, y, z, (mask & 32) != 0 ? PointMode.Fixed : mode, (mask & 64) != 0 ? null : plane, (List) null);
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
        if (!(other instanceof PointFeature)) {
            return false;
        }
        PointFeature o = (PointFeature) other;
        return id == o.id && Objects.equals(name, o.name) && Double.compare(x, o.x) == 0 && Double.compare(y, o.y) == 0
                && Double.compare(z, o.z) == 0 && mode == o.mode && Objects.equals(plane, o.plane) && faces.equals(o.faces);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, x, y, z, mode, plane, faces);
    }
}
