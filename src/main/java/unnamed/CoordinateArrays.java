package unnamed;

import java.util.List;

/** Splits a list of 3D points into the three coordinate arrays the kernel takes. */
public final class CoordinateArrays {
    public final double[] xs;
    public final double[] ys;
    public final double[] zs;

    public CoordinateArrays(List points) {
        int n = points.size();
        xs = new double[n];
        ys = new double[n];
        zs = new double[n];
        for (int i = 0; i < n; i++) {
            Vector point = (Vector) points.get(i);
            xs[i] = point.x;
            ys[i] = point.y;
            zs[i] = point.z;
        }
    }
}
