package unnamed;

import java.util.List;

/**
 * The region arrays the kernel takes for a list of RegionRef, as a Triple: first = each region's
 * curve-id count (int[]), second = all curve ids in order (int[]), third = each region's (u, v)
 * pick point, flattened (double[]).
 */
public final class SegmentTriple extends Triple<Object, Object, Object> {
    public SegmentTriple(List regions) {
        this(encode(regions));
    }

    private SegmentTriple(Object[] arrays) {
        super(arrays[0], arrays[1], arrays[2]);
    }

    private static Object[] encode(List regions) {
        int n = regions.size();
        int[] sizes = new int[n];
        int total = 0;
        for (int i = 0; i < n; i++) {
            sizes[i] = ((RegionRef) regions.get(i)).curveIds.size();
            total += sizes[i];
        }
        int[] ids = new int[total];
        double[] uv = new double[n * 2];
        int k = 0;
        for (int i = 0; i < n; i++) {
            RegionRef region = (RegionRef) regions.get(i);
            for (Object id : region.curveIds) {
                ids[k++] = ((Number) id).intValue();
            }
            uv[i * 2] = region.u;
            uv[i * 2 + 1] = region.v;
        }
        return new Object[]{sizes, ids, uv};
    }
}
