package unnamed;

/** A tap that hit a constraint's marker: the rule it stands for. */
public final class EquationWrapper extends PointBase {
    public final Equation equation;

    public EquationWrapper(Equation equation) {
        super();
        this.equation = equation;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof EquationWrapper && ((EquationWrapper) obj).equation == equation;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(equation);
    }

    @Override
    public String toString() {
        return "E(equation=" + equation + ")";
    }
}
