package unnamed;

import java.util.Objects;

/** The Pipe step: a round pipe of diameter along a path (pathId: the sketch step it runs along); hollow makes it a tube of innerDiameter; mode says what it does with the bodies it meets. */
public final class PipeFeature extends FeatureValue {
    public final int id;
    public final String name;
    public final int pathId;
    public final double diameter;
    public final boolean hollow;
    public final double innerDiameter;
    public final IntersectMode mode;

    public PipeFeature(int id, String name, int pathId, double diameter, boolean hollow, double innerDiameter, IntersectMode mode) {
        this.id = id;
        this.name = name;
        this.pathId = pathId;
        this.diameter = diameter;
        this.hollow = hollow;
        this.innerDiameter = innerDiameter;
        this.mode = mode;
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
        if (this == other) {
            return true;
        }
        if (!(other instanceof PipeFeature)) {
            return false;
        }
        PipeFeature o = (PipeFeature) other;
        return id == o.id && Objects.equals(name, o.name) && pathId == o.pathId && Double.compare(diameter, o.diameter) == 0 && hollow == o.hollow && Double.compare(innerDiameter, o.innerDiameter) == 0 && Objects.equals(mode, o.mode);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, pathId, diameter, hollow, innerDiameter, mode);
    }
}
