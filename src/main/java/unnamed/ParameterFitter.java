/*
 * Fits the free variables of a SketchModel so that all of its equations evaluate to zero. The
 * constructor collects every equation's variables, drops the origin's x and y indices, and gives
 * each remaining variable a Jacobian column. The values list is the model's own list: read,
 * residuals and computeJacobian read it, computeJacobian perturbs and then restores single
 * entries, and fitConstrained writes pinned and solved values into it. Residual entries and
 * Jacobian rows follow the same equation order, and the solver relies on that match.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

// Solves the model's equations for its free variables
public final class ParameterFitter {
    public final SketchModel source;
    /**
     * The model's own equation list. Each equation is evaluated through a FitterRead bound to this
     * fitter's read method.
     */
    public final ArrayList equations;
    /**
     * Current variable values indexed by variable index. The list is shared with the model and
     * changed in place.
     */
    public final ArrayList values;
    public final int[] freeVariables;     // Free variable indices (origin coordinates excluded)
    public final LinkedHashMap indexMap;  // Variable index → Jacobian column index

    // Collects the variables of all equations and leaves out the origin's two coordinates
    public ParameterFitter(SketchModel source) {
        this.source = source;
        this.equations = source.equations;
        this.values = source.values;

        ArrayList allVars = new ArrayList();
        int size = equations.size();
        for (int i = 0; i < size; i++) {
            Equation eq = (Equation) equations.get(i);
            CollectionUtil2.add(allVars, new VariableIndices(eq.variables(), (byte) 0));
        }

        // Exclude the origin's coordinates
        Iterable candidates = CollectionUtils.asIterable(allVars);
        ArrayList free = new ArrayList();
        for (Object item : candidates) {
            int variable = ((Number) item).intValue();
            PointIndices origin = this.source.origin;
            if (variable != origin.xIndex && variable != origin.yIndex) {
                free.add(item);
            }
        }
        this.freeVariables = CollectionUtils.toIntArray(CollectionUtils.toList(free));

        // Pairs each free variable with its position. The map then stores variable to position, so
        // freeVariables [2, 3, 5] give {2=0, 3=1, 5=2}.
        Mapped indexedVariables = new Mapped(new IndexSequence(this.freeVariables, (byte) 6), (byte) 0);
        // The capacity comes from MapsJVM.mapCapacity for the count, with a floor of 16.
        int cap = MapsJVM.mapCapacity(CollectionUtils2.count(indexedVariables));
        if (cap < 16) {
            cap = 16;
        }

        LinkedHashMap lm = new LinkedHashMap(cap);
        Iterator itr = indexedVariables.iterator();
        while (true) {
            IndexedIterator indexed = (IndexedIterator) itr;
            if (!((Iterator) indexed.source).hasNext()) {
                break;
            }
            IndexPair pair = (IndexPair) indexed.next();
            int col = pair.index;
            lm.put(((Number) pair.value).intValue(), col);
        }
        this.indexMap = lm;
    }

    // Builds Jacobian via central finite differences
    public final Jacobian computeJacobian() {
        ArrayList eqs = this.equations;

        int rows = 0;
        int size = eqs.size();
        for (int i = 0; i < size; i++) {
            // Each equation's row count is the length of its residual array at the current values,
            // so the total matches the length of residuals().
            rows += ((Equation) eqs.get(i)).evaluate(new FitterRead(1, this, ParameterFitter.class, "read", "read(I)D", 0, (byte) 17)).length;
        }

        Jacobian jac = new Jacobian(rows, this.freeVariables.length);

        int rowOffset = 0;
        int size2 = eqs.size();
        for (int i = 0; i < size2; i++) {
            Equation eq = (Equation) eqs.get(i);
            // This equation's rows start at rowOffset and span the length of its residual array.
            int length = eq.evaluate(new FitterRead(1, this, ParameterFitter.class, "read", "read(I)D", 0, (byte) 15)).length;

            for (int variable : eq.variables()) {
                Integer column = (Integer) this.indexMap.get(variable);
                // A null column means the variable is an origin coordinate, so it is not
                // differentiated.
                if (column != null) {
                    int varIdx = column;

                    // Central finite differences — perturb the variable ±h and difference residuals
                    ArrayList values = this.values;
                    double original = ((Number) values.get(variable)).doubleValue();
                    // The step scales with the value's magnitude but never falls below 1e-7. A
                    // value of 250 gives h = 2.5e-5, and a value of 0.3 gives 1e-7.
                    double h = 1e-07 * Math.max(1.0, Math.abs(original));
                    values.set(variable, original + h);
                    double[] plus = eq.evaluate(new FitterRead(1, this, ParameterFitter.class, "read", "read(I)D", 0, (byte) 16));
                    values.set(variable, original - h);
                    double[] minus = eq.evaluate(new FitterRead(1, this, ParameterFitter.class, "read", "read(I)D", 0, (byte) 14));
                    // Restoring the value before the next variable keeps each column a derivative
                    // at the unperturbed point. An exception from evaluate would leave this entry
                    // perturbed.
                    values.set(variable, original);

                    // Fill column for this variable
                    for (int k = 0; k < length; k++) {
                        // Each entry is the symmetric difference quotient of residual k with
                        // respect to this variable.
                        jac.set((plus[k] - minus[k]) / (2.0 * h), rowOffset + k, varIdx);
                    }
                }
            }

            rowOffset += length;
        }

        return jac;
    }

    // Number of pivots found when reducing the Jacobian
    public final int outputCount() {
        // With no equations the count is 0, and no Jacobian is built.
        if (this.equations.isEmpty()) {
            return 0;
        }
        return ((List) Jacobian.reduce(this.computeJacobian()).pivots).size();
    }

    /**
     * Equations receive this method through FitterRead to look up a variable's current value; an
     * index outside values throws.
     */
    public final double read(int index) {
        return ((Number) values.get(index)).doubleValue();
    }

    public final double[] residuals() {
        ArrayList allRes = new ArrayList();
        ArrayList eqs = this.equations;

        int size = eqs.size();
        for (int i = 0; i < size; i++) {
            // Residuals are appended in equation order, matching the Jacobian rows.
            double[] res = ((Equation) eqs.get(i)).evaluate(new FitterRead(1, this, ParameterFitter.class, "read", "read(I)D", 0, (byte) 18));

            for (double value : res) {
                allRes.add(Double.valueOf(value));
            }
        }

        return CollectionUtils.toDoubleArray(allRes);
    }

    // Weighted minimum-norm Gauss-Newton: pinned variables get weight 1e-6, the others 1.0.
    // Solves (J·W·Jᵀ) y = r by Gaussian elimination with partial pivoting, then backtracks the step.
    // Returns false if the system is singular, otherwise whether the residuals vanished.
    public final boolean fitConstrained(List pinned, List pinnedValues) {
        ArrayList values = this.values;

        // Set pinned values
        int size = pinned.size();
        for (int i = 0; i < size; i++) {
            // pinned and pinnedValues are parallel lists. The values are written even when there
            // are no equations to solve.
            values.set(((Number) pinned.get(i)).intValue(), pinnedValues.get(i));
        }

        if (this.equations.isEmpty()) {
            return true;
        }

        int[] free = this.freeVariables;

        // Pinned variables get a tiny weight so the solver hardly moves them
        double[] weights = new double[free.length];
        for (int i = 0; i < weights.length; i++) {
            weights[i] = 1.0;
        }
        // A pinned origin coordinate has no column, and so it gets no weight.
        for (Object item : pinned) {
            int variable = ((Number) item).intValue();
            Integer column = (Integer) this.indexMap.get(variable);
            if (column != null) {
                weights[column] = 1e-06;
            }
        }

        double[] residuals = this.residuals();

        // Runs at most 60 iterations. The residuals checked at the top of each one are those of
        // the last accepted step.
        for (int iter = 0; iter < 60; iter++) {
            // Check convergence
            double max = 0.0;
            for (int i = 0; i < residuals.length; i++) {
                max = Math.max(max, Math.abs(residuals[i]));
            }
            // An empty residual array gives a max of 0, so the method returns true at once.
            if (max < 1e-10) {
                return true;
            }

            Jacobian jac = this.computeJacobian();
            int cols = jac.cols;
            int rows = jac.rows;

            // Build J·W·Jᵀ
            double[] normal = new double[rows * rows];
            for (int i = 0; i < rows; i++) {
                for (int j = i; j < rows; j++) {
                    double dot = 0.0;
                    for (int p = 0; p < cols; p++) {
                        double weighted = jac.get(i, p) * weights[p];
                        dot = jac.get(j, p) * weighted + dot;
                    }
                    normal[i * rows + j] = dot;
                    normal[j * rows + i] = dot;
                }
            }

            // Damp the diagonal
            for (int i = 0; i < rows; i++) {
                int idx = i * rows + i;
                double diag = normal[idx];
                // Each diagonal entry becomes diag·(1 + 1e-10) + 1e-12. An all-zero row therefore
                // gets 1e-12, which still passes the 1e-14 pivot test.
                normal[idx] = diag * 1e-10 + 1e-12 + diag;
            }

            Jacobian system = new Jacobian(rows, rows);
            // system is filled from normal, and the elimination below works on system in place.
            LinearAlgebra.decompose(normal, system.data, 0, 14);

            // The right-hand side starts as the residuals and receives the same row swaps and
            // subtractions as system.
            double[] solution = Arrays.copyOf(residuals, residuals.length);

            // Gaussian elimination with partial pivoting
            for (int col = 0; col < rows; col++) {
                int pivot = col;
                for (int row = col + 1; row < rows; row++) {
                    if (Math.abs(system.get(row, col)) > Math.abs(system.get(pivot, col))) {
                        pivot = row;
                    }
                }

                // A pivot below 1e-14 marks the system singular. solution is cleared, so the
                // method returns false after the loop.
                if (Math.abs(system.get(pivot, col)) < 1e-14) {
                    solution = null;
                    break;
                }

                if (pivot != col) {
                    for (int k = 0; k < rows; k++) {
                        double tmp = system.get(col, k);
                        system.set(system.get(pivot, k), col, k);
                        system.set(tmp, pivot, k);
                    }
                    double tmpR = solution[col];
                    solution[col] = solution[pivot];
                    solution[pivot] = tmpR;
                }

                for (int row = col + 1; row < rows; row++) {
                    double factor = system.get(row, col) / system.get(col, col);
                    if (factor != 0.0) {
                        for (int k = col; k < rows; k++) {
                            system.set(system.get(row, k) - system.get(col, k) * factor, row, k);
                        }
                        solution[row] -= solution[col] * factor;
                    }
                }
            }

            if (solution == null) {
                return false;
            }

            // Back-substitution
            for (int i = rows - 1; i >= 0; i--) {
                double sum = solution[i];
                for (int k = i + 1; k < rows; k++) {
                    sum -= system.get(i, k) * solution[k];
                }
                solution[i] = sum / system.get(i, i);
            }

            // Step: -W·Jᵀ·y
            double[] delta = new double[free.length];
            for (int id = 0; id < cols; id++) {
                double jtr = 0.0;
                for (int ii = 0; ii < rows; ii++) {
                    jtr += jac.get(ii, id) * solution[ii];
                }
                delta[id] = -weights[id] * jtr;
            }

            // Save the current values of the free variables
            double[] start = new double[free.length];
            for (int i = 0; i < start.length; i++) {
                start[i] = ((Number) values.get(free[i])).doubleValue();
            }

            double sumSq = 0.0;
            for (int i = 0; i < residuals.length; i++) {
                double r = residuals[i];
                sumSq += r * r;
            }
            // The Euclidean norm of the residuals before the step is the baseline the line search
            // must beat.
            double norm = Math.sqrt(sumSq);

            // Backtracking line search
            double step = 1.0;
            while (true) {
                for (int i = 0; i < free.length; i++) {
                    values.set(free[i], delta[i] * step + start[i]);
                }
                residuals = this.residuals();
                double newSq = 0.0;
                for (int i = 0; i < residuals.length; i++) {
                    double r = residuals[i];
                    newSq = r * r + newSq;
                }
                // The steps tried are 1, 0.5 and so on down to 2^-10 ≈ 0.00098, eleven in all. The
                // last one is kept even if the norm did not drop, and residuals then hold its
                // values.
                if (Math.sqrt(newSq) < norm || step < 0.001) {
                    break;
                }
                step /= 2.0;
            }
        }

        double cu = 0.0;
        for (int i = 0; i < residuals.length; i++) {
            cu = Math.max(cu, Math.abs(residuals[i]));
        }
        // After 60 iterations without reaching 1e-10, the looser 1e-7 bound decides success.
        return cu < 1e-07;
    }
}
