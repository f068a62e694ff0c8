/*
 * Captures the loft's sections when built: planes, point counts, and points split into x, y and z
 * columns, plus region data and the solid and tolerance settings. invoke adds only the guide path,
 * then passes everything to Core.loft in one call and returns its result as is.
 */
package unnamed;

import com.rm.parrotmetric.Core;

/** A loft along a guide path: the kernel's loft with the path (evaluateWithContext gives plane, points, handle, names). */
public final class LoftTask implements QuadFunction {
    public final DataReader reader;
    public final int baseId;
    public final double[] planes;
    public final int[] pointCounts;
    public final PointColumns columns;
    /**
     * At call time the sizes, ids and values are cast to int[], int[] and double[]. Any other type
     * makes invoke throw ClassCastException.
     */
    public final Holder regions;
    public final boolean solid;
    public final double tolerance;

    public LoftTask(DataReader reader, int baseId, double[] planes, int[] pointCounts, PointColumns columns, Holder regions, boolean solid,
            double tolerance) {
        this.reader = reader;
        this.baseId = baseId;
        this.planes = planes;
        this.pointCounts = pointCounts;
        this.columns = columns;
        this.regions = regions;
        this.solid = solid;
        this.tolerance = tolerance;
    }

    @Override
    public Object invoke(Object pathPlane, Object pathPoints, Object index, Object names) {
        PointColumns path = (PointColumns) pathPoints;
        // The path goes as a single run: a 5-point path gives counts {5}, with its points
        // interleaved. The index Number is widened to long.
        return Core.loft(baseId, planes, pointCounts, columns.xs, columns.ys, columns.zs, (int[]) regions.sizes, (int[]) regions.ids,
                (double[]) regions.values, solid, tolerance, true, (double[]) pathPlane, new int[]{path.size()}, new int[0],
                path.interleaved(), ((Number) index).longValue(), (String[]) names);
    }
}
