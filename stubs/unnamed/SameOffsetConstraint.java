// A sketch equation: the offset from `from` to `to` equals the offset from `linkFrom` to `linkTo`, in
// x and in y (copies of points keep the link vector of the pair that was moved).
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class SameOffsetConstraint implements Equation {
    public final Point from;
    public final Point to;
    public final Point linkFrom;
    public final Point linkTo;

    public SameOffsetConstraint(Point from, Point to, Point linkFrom, Point linkTo) {
        this.from = from;
        this.to = to;
        this.linkFrom = linkFrom;
        this.linkTo = linkTo;
    }

    @Override
    public int[] variables() {
        return Equation.indicesOf(from, to, linkFrom, linkTo);
    }

    @Override
    public double[] evaluate(ValueCallback read) {
        double dx = Equation.evalX(to, read) - Equation.evalX(from, read) - (Equation.evalX(linkTo, read) - Equation.evalX(linkFrom, read));
        double dy = Equation.evalY(to, read) - Equation.evalY(from, read) - (Equation.evalY(linkTo, read) - Equation.evalY(linkFrom, read));
        return new double[]{dx, dy};
    }

    @Override
    public Object[] args() {
        return new Object[]{from, to, linkFrom, linkTo};
    }

    @Override
    public List getPoints() {
        return Arrays.asList(from, to, linkFrom, linkTo);
    }

    @Override
    public String toString() {
        return "SameOffset(" + from + " -> " + to + " like " + linkFrom + " -> " + linkTo + ")";
    }
}
