package unnamed;

import java.util.List;

/**
 * Points as the kernel takes them, column by column: the x, y and z of each. A point may be a
 * Vector, a pair of numbers (a sketch point: z 0), a LabeledPoint or a double[].
 */
public final class PointColumns {
    public final double[] xs;
    public final double[] ys;
    public final double[] zs;

    public PointColumns(List points) {
        int n = points.size();
        xs = new double[n];
        ys = new double[n];
        zs = new double[n];
        for (int i = 0; i < n; i++) {
            Object p = points.get(i);
            if (p instanceof Vector) {
                Vector v = (Vector) p;
                xs[i] = v.x;
                ys[i] = v.y;
                zs[i] = v.z;
            } else if (p instanceof LabeledPoint) {
                xs[i] = ((LabeledPoint) p).x;
                ys[i] = ((LabeledPoint) p).y;
            } else if (p instanceof Pair) {
                xs[i] = ((Number) ((Pair) p).first).doubleValue();
                ys[i] = ((Number) ((Pair) p).second).doubleValue();
            } else if (p instanceof double[]) {
                double[] d = (double[]) p;
                xs[i] = d[0];
                ys[i] = d[1];
                zs[i] = d.length > 2 ? d[2] : 0;
            } else {
                throw new IllegalArgumentException("Not a point: " + p);
            }
        }
    }

    public int size() {
        return xs.length;
    }

    /** x, y, z of each point one after another. */
    public double[] interleaved() {
        double[] out = new double[xs.length * 3];
        for (int i = 0; i < xs.length; i++) {
            out[3 * i] = xs[i];
            out[3 * i + 1] = ys[i];
            out[3 * i + 2] = zs[i];
        }
        return out;
    }
}
