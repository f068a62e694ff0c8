/*
 * Holds a profile's sketch plane, point columns and region arrays. When invoked with a path's
 * plane, points, handle and names, it passes all of them to Core.sweep and returns that result
 * unchanged.
 */
package unnamed;

import com.rm.parrotmetric.Core;

/** A sweep of a profile along a path: the kernel's sweep (evaluateWithContext gives the path's plane, points, handle, names). */
public final class SweepTask implements QuadFunction {
    public final DataReader reader;
    public final int baseId;
    public final SketchPlane plane;
    public final PointColumns columns;
    public final Holder regions;

    public SweepTask(DataReader reader, int baseId, SketchPlane plane, PointColumns columns, Holder regions) {
        this.reader = reader;
        this.baseId = baseId;
        this.plane = plane;
        this.columns = columns;
        this.regions = regions;
    }

    @Override
    public Object invoke(Object pathPlane, Object pathPoints, Object index, Object names) {
        PointColumns path = (PointColumns) pathPoints;
        // The holder's untyped fields are cast to int[] sizes, int[] ids and double[] values. The
        // handle may arrive as any Number and is narrowed to a long.
        return Core.sweep(baseId, Conversions.toDoubleArray(plane), columns.xs, columns.ys, columns.zs, (int[]) regions.sizes,
                (int[]) regions.ids, (double[]) regions.values, (double[]) pathPlane, path.xs, path.ys, path.zs,
                ((Number) index).longValue(), (String[]) names);
    }
}
