/*
 * Value holder for a list of curve ids and coordinates u and v; equality, hashing and text all use
 * all three fields.
 */
package unnamed;

import java.util.ArrayList;

public final class RegionRef {
    public final ArrayList curveIds;
    public final double u;
    public final double v;

    public RegionRef(ArrayList curveIds, double u, double v) {
        this.curveIds = curveIds;
        this.u = u;
        this.v = v;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegionRef)) {
            return false;
        }
        RegionRef regionRef = (RegionRef) obj;
        // Double.compare makes NaN equal to itself and 0.0 differ from -0.0, in step with
        // Double.hashCode for v; the list compares element by element, in order.
        return this.curveIds.equals(regionRef.curveIds) && Double.compare(this.u, regionRef.u) == 0 && Double.compare(this.v, regionRef.v) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.v) + FloatUtils.combine(this.u, this.curveIds.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "RegionRef(curveIds=" + this.curveIds + ", u=" + this.u + ", v=" + this.v + ")";
    }
}
