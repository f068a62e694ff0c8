/*
 * Immutable value for a fillet feature: id, name, edge list, radius, kind and a second double.
 * equals, hashCode and toString all cover the same six fields. copy builds a new feature that
 * keeps id, name, edges and kind and replaces radius and second unless mask bits say to keep them.
 */
package unnamed;

import java.util.List;

public final class FilletFeature extends FeatureValue {

    public final int id;

    public final String name;

    public final List edges;

    public final double radius;

    public final FilletKind kind;

    public final double second;

    /**
     * name, edges and kind must be non-null; the getClass calls throw on null. radius and second
     * are not checked.
     */
    public FilletFeature(int id, String name, List edges, double radius, FilletKind kind, double second) {
        super();
        name.getClass();
        edges.getClass();
        kind.getClass();
        this.id = id;
        this.name = name;
        this.edges = edges;
        this.radius = radius;
        this.kind = kind;
        this.second = second;
    }

    /**
     * Mask bit 8 keeps the old radius and bit 0x20 keeps the old second. Mask 0x28 yields an equal
     * copy, while mask 0 takes both new values. The edges list reference is passed on as is.
     */
    public static FilletFeature copy(FilletFeature feature, double radius, double second, int mask) {
        int id = feature.id;
        String name = feature.name;
        List edges = feature.edges;
        double newRadius = (mask & 8) != 0 ? feature.radius : radius;
        FilletKind kind = feature.kind;
        double newSecond = (mask & 0x20) != 0 ? feature.second : second;
        name.getClass();
        edges.getClass();
        kind.getClass();
        return new FilletFeature(id, name, edges, newRadius, kind, newSecond);
    }

    @Override
    public final int getId() {
        return this.id;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final Object getSelf() {
        return this;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FilletFeature)) {
            return false;
        } else {
            FilletFeature feature = (FilletFeature) other;
            if (this.id != feature.id) {
                return false;
            } else if (!ObjectsUtil.areEqual(this.name, feature.name)) {
                return false;
            } else if (!ObjectsUtil.areEqual(this.edges, feature.edges)) {
                return false;
            } else if (Double.compare(this.radius, feature.radius) != 0) {
                return false;
            } else if (this.kind != feature.kind) {
                return false;
            } else {
                return Double.compare(this.second, feature.second) == 0;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in the same order equals checks them, so equal
        // features hash alike.
        int nameHash = HashUtil.hashString(Integer.hashCode(this.id) * 31, 31, this.name);
        int edgesHash = HashUtil.hashList(this.edges, nameHash, 31);
        int radiusHash = HashUtil.hashDouble(this.radius, edgesHash, 31);
        int kindHash = (this.kind.hashCode() + radiusHash) * 31;
        return Double.hashCode(this.second) + kindHash;
    }

    @Override
    public final String toString() {
        return new StringBuilder().append("FilletFeature(id=").append(this.id).append(", name=").append(this.name).append(", edges=").append(this.edges).append(", radius=").append(this.radius).append(", kind=").append(this.kind).append(", second=").append(this.second).append(")").toString();
    }
}
