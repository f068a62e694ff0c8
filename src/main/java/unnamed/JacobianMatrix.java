package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A dense matrix of rows × cols doubles, row by row in data. A reduced matrix (Jacobian.reduce)
 * also lists its pivot columns.
 */
public class JacobianMatrix {
    public final int rows;
    public final int cols;
    public final double[] data;
    /** The pivot column of each row of a reduced matrix, in row order. */
    public List pivots = new ArrayList();

    public JacobianMatrix(int rows, int cols) {
        this.rows = rows;
        this.cols = cols;
        this.data = new double[rows * cols];
    }

    public final double get(int row, int col) {
        return data[row * cols + col];
    }

    @Override
    public String toString() {
        return "Matrix(" + rows + "x" + cols + ")";
    }
}
