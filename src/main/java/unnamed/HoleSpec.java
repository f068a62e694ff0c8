package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * A hole step of the history: holes at the picked points (items) of a sketch (entityId), with the
 * hole diameter (depth: the hole tool's name for it), how deep they go (topDiameter; 0 = through
 * all), the kind of top (holeType) and the counterbore or countersink size.
 */
public final class HoleSpec extends FeatureValue {
    public final int holeId;
    public final String holeName;
    public final int entityId;
    public final double depth;
    public final double topDiameter;
    public final HoleType holeType;
    public final double counterboreDiameter;
    public final double counterboreDepth;
    public final List items;
    /** The same values under the names the body actions read (not stored twice in the design file). */
    final double diameter;
    final HoleType type;

    public HoleSpec(int holeId, String holeName, int entityId, double depth, double topDiameter, HoleType holeType,
            double counterboreDiameter, double counterboreDepth, List items) {
        this.holeId = holeId;
        this.holeName = holeName;
        this.entityId = entityId;
        this.depth = depth;
        this.topDiameter = topDiameter;
        this.holeType = holeType;
        this.counterboreDiameter = counterboreDiameter;
        this.counterboreDepth = counterboreDepth;
        this.items = items;
        this.diameter = topDiameter;
        this.type = holeType;
    }

    @Override
    public int getId() {
        return holeId;
    }

    @Override
    public String getName() {
        return holeName;
    }

    @Override
    public Object asFeature() {
        return this;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HoleSpec)) {
            return false;
        }
        HoleSpec o = (HoleSpec) other;
        return holeId == o.holeId && Objects.equals(holeName, o.holeName) && entityId == o.entityId
                && Double.compare(depth, o.depth) == 0 && Double.compare(topDiameter, o.topDiameter) == 0
                && holeType == o.holeType && Double.compare(counterboreDiameter, o.counterboreDiameter) == 0
                && Double.compare(counterboreDepth, o.counterboreDepth) == 0 && Objects.equals(items, o.items);
    }

    @Override
    public int hashCode() {
        return Objects.hash(holeId, holeName, entityId, depth, topDiameter, holeType, counterboreDiameter, counterboreDepth, items);
    }

    @Override
    public String toString() {
        return "HoleSpec(holeId=" + holeId + ", holeName=" + holeName + ", entityId=" + entityId + ", depth=" + depth
                + ", topDiameter=" + topDiameter + ", holeType=" + holeType + ", counterboreDiameter=" + counterboreDiameter
                + ", counterboreDepth=" + counterboreDepth + ", items=" + items + ")";
    }
}
