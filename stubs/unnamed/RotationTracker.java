// Stand-in for Compose UI's VelocityTracker1D: keeps the last samples of one value over time and
// estimates its rate of change (units per second) by a least-squares fit, as the original's Lsq2
// strategy does; differential data (each sample a delta) is summed first.
package unnamed;

public class RotationTracker {
    private static final int HISTORY = 20;
    private static final long HORIZON_MS = 100L;
    private static final long ASSUME_STOPPED_MS = 40L;

    private final boolean isDataDifferential;
    private final float[] values = new float[HISTORY];
    private final long[] times = new long[HISTORY];
    private int index;
    private int count;

    public RotationTracker(boolean isDataDifferential) {
        this.isDataDifferential = isDataDifferential;
    }

    /** Adds one sample: the value (or its change, for differential data) at timeMillis. */
    public void record(float value, long timeMillis) {
        index = (index + 1) % HISTORY;
        values[index] = value;
        times[index] = timeMillis;
        if (count < HISTORY) {
            count++;
        }
    }

    /** Same as {@link #record}: the name another caller uses. */
    public void addSample(float value, long timeMillis) {
        record(value, timeMillis);
    }

    public void reset() {
        count = 0;
        index = 0;
    }

    /** The estimated velocity in units per second, or 0 with fewer than two recent samples. */
    public float calculateVelocity() {
        if (count == 0) {
            return 0f;
        }
        float[] x = new float[count];
        float[] t = new float[count];
        long newest = times[index];
        long previous = newest;
        int n = 0;
        for (int i = 0; i < count; i++) {
            int at = (index - i + HISTORY) % HISTORY;
            long time = times[at];
            // Samples older than the horizon, or after a pause, don't describe the current motion.
            if (newest - time > HORIZON_MS || previous - time > ASSUME_STOPPED_MS) {
                break;
            }
            x[n] = values[at];
            t[n] = -(newest - time);
            previous = time;
            n++;
        }
        if (n < 2) {
            return 0f;
        }
        if (isDataDifferential) {
            // Turn deltas into positions, oldest first.
            float sum = 0f;
            for (int i = n - 1; i >= 0; i--) {
                sum += x[i];
                x[i] = sum;
            }
        }
        return fitSlope(t, x, n) * 1000f;
    }

    /** Slope at t = 0 of the least-squares line (two samples) or parabola (three or more) through the points. */
    private static float fitSlope(float[] t, float[] x, int n) {
        int degree = n >= 3 ? 2 : 1;
        int m = degree + 1;
        double[][] a = new double[m][m + 1];
        for (int i = 0; i < n; i++) {
            double[] powers = new double[2 * degree + 1];
            powers[0] = 1;
            for (int p = 1; p < powers.length; p++) {
                powers[p] = powers[p - 1] * t[i];
            }
            for (int r = 0; r < m; r++) {
                for (int c = 0; c < m; c++) {
                    a[r][c] += powers[r + c];
                }
                a[r][m] += powers[r] * x[i];
            }
        }
        // Gaussian elimination with partial pivoting on the normal equations.
        for (int col = 0; col < m; col++) {
            int pivot = col;
            for (int r = col + 1; r < m; r++) {
                if (Math.abs(a[r][col]) > Math.abs(a[pivot][col])) {
                    pivot = r;
                }
            }
            double[] swap = a[col];
            a[col] = a[pivot];
            a[pivot] = swap;
            if (Math.abs(a[col][col]) < 1e-12) {
                return 0f;
            }
            for (int r = 0; r < m; r++) {
                if (r != col) {
                    double f = a[r][col] / a[col][col];
                    for (int c = col; c <= m; c++) {
                        a[r][c] -= f * a[col][c];
                    }
                }
            }
        }
        return (float) (a[1][m] / a[1][1]);
    }
}
