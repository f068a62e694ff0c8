// Stand-in for Compose UI's MeasurePolicy as an abstract class with a name (the base of the
// subcompose and box/row policies).
package unnamed;

import java.util.List;

public abstract class LayoutPolicy implements MeasurePolicy {
    public final String name;

    protected LayoutPolicy() {
        this("MeasurePolicy");
    }

    public LayoutPolicy(String name) {
        this.name = name;
    }

    /** Policies written against o21/n21 (the R8 names of MeasureScope/MeasureResult) override this one. */
    public n21 measure(o21 scope, List measurables, long constraints) {
        throw new IllegalStateException(name + " overrides neither measure method");
    }

    /** The layout system's entry: every measure scope it passes is an o21. */
    @Override
    public MeasureOutcome measure(MeasureScope scope, List measurables, long constraints) {
        return measure((o21) scope, measurables, constraints);
    }

    @Override
    public String toString() {
        return name;
    }

    /** RowKt.rowMeasurePolicy (op1.a) under the name the export panel calls it by. */
    public static pp1 rememberRow(Object horizontalArrangement, Object verticalAlignment, Object composer, int changed) {
        return op1.a(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
