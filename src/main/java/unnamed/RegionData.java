package unnamed;

import java.util.ArrayList;

/**
 * One closed area of a sketch as the region index keeps it: the ids of the curves that bound it
 * (items) and a point inside it (u, v, in the sketch plane). A tool that picks it stores it as a
 * RegionRef with the same three values.
 */
public final class RegionData {
    public final ArrayList items;
    public final double u;
    public final double v;

    public RegionData(ArrayList items, double u, double v) {
        this.items = items;
        this.u = u;
        this.v = v;
    }
}
