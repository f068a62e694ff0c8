package unnamed;

import java.util.List;
import java.util.Objects;

/** The Emboss step: a text raised from (or, reversed, cut into) a face (faceId, the sketch face id), by the text's areas (regions) and depth. */
public final class EmbossFeature extends FeatureValue {
    public final int id;
    public final String name;
    public final int faceId;
    public final List regions;
    public final String text;
    public final double depth;
    public final boolean reversed;
    /**
     * The same values under the names the kernel call reads them by (DispatchTask2 kind 1): the
     * step's id (the kernel takes a step's id first, as for every step), its areas and whether it
     * is cut in.
     */
    public final int type;
    public final List parts;
    public final boolean inverted;

    public EmbossFeature(int id, String name, int faceId, List regions, String text, double depth, boolean reversed) {
        this.id = id;
        this.name = name;
        this.faceId = faceId;
        this.regions = regions;
        this.text = text;
        this.depth = depth;
        this.reversed = reversed;
        this.type = id;
        this.parts = regions;
        this.inverted = reversed;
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
        if (!(other instanceof EmbossFeature)) {
            return false;
        }
        EmbossFeature o = (EmbossFeature) other;
        return id == o.id && Objects.equals(name, o.name) && faceId == o.faceId && Objects.equals(regions, o.regions) && Objects.equals(text, o.text) && Double.compare(depth, o.depth) == 0 && reversed == o.reversed;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, faceId, regions, text, depth, reversed);
    }

    @Override
    public String toString() {
        return "EmbossFeature(" + "id=" + id + ", " + "name=" + name + ", " + "faceId=" + faceId + ", " + "regions=" + regions + ", " + "text=" + text + ", " + "depth=" + depth + ", " + "reversed=" + reversed + ")";
    }
}
