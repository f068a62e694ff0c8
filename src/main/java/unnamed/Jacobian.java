package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The solver's matrix of how each residual changes with each free value (rows residuals,
 * columns values), and the row reduction the sketch's checks use: the rank (how many values the
 * rules fix) and which values are fixed outright.
 */
public final class Jacobian extends JacobianMatrix {
    /** Entries below this count as 0 in the reduction. */
    public static final double EPS = 1e-9;

    public Jacobian(int rows, int cols) {
        super(rows, cols);
    }

    public void set(double value, int row, int col) {
        data[row * cols + col] = value;
    }

    /**
     * The reduced row echelon form of m (a copy), with the pivot column of each non-zero row in
     * pivots; the rank is pivots.size().
     */
    public static JacobianMatrix reduce(JacobianMatrix m) {
        JacobianMatrix r = new JacobianMatrix(m.rows, m.cols);
        System.arraycopy(m.data, 0, r.data, 0, m.data.length);
        ArrayList pivots = new ArrayList();
        int row = 0;
        for (int col = 0; col < r.cols && row < r.rows; col++) {
            int best = row;
            for (int i = row + 1; i < r.rows; i++) {
                if (Math.abs(r.get(i, col)) > Math.abs(r.get(best, col))) {
                    best = i;
                }
            }
            if (Math.abs(r.get(best, col)) < EPS) {
                continue;
            }
            swapRows(r, row, best);
            double p = r.get(row, col);
            for (int j = 0; j < r.cols; j++) {
                r.data[row * r.cols + j] /= p;
            }
            for (int i = 0; i < r.rows; i++) {
                if (i != row) {
                    double f = r.get(i, col);
                    if (f != 0) {
                        for (int j = 0; j < r.cols; j++) {
                            r.data[i * r.cols + j] -= f * r.get(row, j);
                        }
                    }
                }
            }
            pivots.add(col);
            row++;
        }
        r.pivots = pivots;
        return r;
    }

    private static void swapRows(JacobianMatrix r, int a, int b) {
        if (a == b) {
            return;
        }
        for (int j = 0; j < r.cols; j++) {
            double t = r.data[a * r.cols + j];
            r.data[a * r.cols + j] = r.data[b * r.cols + j];
            r.data[b * r.cols + j] = t;
        }
    }

    /**
     * The reduction laid out square over the values: row i is the i-th pivot row (the rest 0),
     * first; and the pivot columns, second. A pivot value whose row has nothing in the non-pivot
     * columns is fixed outright by the rules.
     */
    public static Pair findBest(JacobianMatrix m) {
        JacobianMatrix r = reduce(m);
        JacobianMatrix square = new JacobianMatrix(m.cols, m.cols);
        List pivots = r.pivots;
        for (int i = 0; i < pivots.size(); i++) {
            System.arraycopy(r.data, i * r.cols, square.data, i * square.cols, r.cols);
        }
        square.pivots = pivots;
        return new Pair(square, pivots);
    }
}
