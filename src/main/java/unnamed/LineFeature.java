package unnamed;

import java.util.List;
import java.util.Objects;

/** The Draw lines step: lines drawn from a sketch onto the bodies (lineId, the sketch step), their width scale, closed or open, and which side (flipped; read as width by the tool list). */
public final class LineFeature extends FeatureValue {
    public final int id;
    public final String name;
    public final int lineId;
    public final double scale;
    public final boolean closed;
    public final boolean flipped;
    /** The side flag, under the name the step list reads it by. */
    public final boolean width;

    public LineFeature(int id, String name, int lineId, double scale, boolean closed, boolean flipped) {
        this.id = id;
        this.name = name;
        this.lineId = lineId;
        this.scale = scale;
        this.closed = closed;
        this.flipped = flipped;
        this.width = flipped;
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
        if (!(other instanceof LineFeature)) {
            return false;
        }
        LineFeature o = (LineFeature) other;
        return id == o.id && Objects.equals(name, o.name) && lineId == o.lineId && Double.compare(scale, o.scale) == 0 && closed == o.closed && flipped == o.flipped;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, lineId, scale, closed, flipped);
    }

    @Override
    public String toString() {
        return "LineFeature(" + "id=" + id + ", " + "name=" + name + ", " + "lineId=" + lineId + ", " + "scale=" + scale + ", " + "closed=" + closed + ", " + "flipped=" + flipped + ")";
    }
}
