package unnamed;

import com.rm.parrotmetric.Core;

/**
 * An offset of a sketch path: the kernel's offset of the path (evaluateWithContext gives its plane,
 * points, handle, names). realDistance is used when it is a usable number, otherwise fallback.
 */
public final class OffsetTask implements QuadFunction {
    public final DataReader reader;
    public final int baseId;
    public final double realDistance;
    public final double fallback;

    public OffsetTask(DataReader reader, int baseId, double realDistance, double fallback) {
        this.reader = reader;
        this.baseId = baseId;
        this.realDistance = realDistance;
        this.fallback = fallback;
    }

    @Override
    public Object invoke(Object pathPlane, Object pathPoints, Object index, Object names) {
        PointColumns path = (PointColumns) pathPoints;
        double distance = Double.isFinite(realDistance) ? realDistance : fallback;
        return Core.offset(baseId, (double[]) pathPlane, path.xs, path.ys, path.zs, distance, ((Number) index).longValue(),
                (String[]) names);
    }
}
