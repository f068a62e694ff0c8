package unnamed;

import java.util.Objects;

/** The Rib step: a wall of thickness grown from an open line of a sketch (sketchId) until it meets the body; web lays it flat in the sketch's plane instead; otherWay grows it towards the other side. */
public final class RibFeature extends FeatureValue {
    public final int id;
    public final String name;
    public final int sketchId;
    public final double thickness;
    public final boolean web;
    public final boolean otherWay;

    public RibFeature(int id, String name, int sketchId, double thickness, boolean web, boolean otherWay) {
        this.id = id;
        this.name = name;
        this.sketchId = sketchId;
        this.thickness = thickness;
        this.web = web;
        this.otherWay = otherWay;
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
        if (!(other instanceof RibFeature)) {
            return false;
        }
        RibFeature o = (RibFeature) other;
        return id == o.id && Objects.equals(name, o.name) && sketchId == o.sketchId && Double.compare(thickness, o.thickness) == 0 && web == o.web && otherWay == o.otherWay;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, sketchId, thickness, web, otherWay);
    }
}
