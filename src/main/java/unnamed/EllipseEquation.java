package unnamed;

import java.util.Arrays;
import java.util.List;

/** An ellipse's two axis points stay square to each other about its centre (points 0, 1, 2). */
public final class EllipseEquation implements Equation {
    public final Curve curve;

    public EllipseEquation(Curve curve) {
        this.curve = curve;
    }

    @Override
    public int[] variables() {
        return Equation.indicesOf(Arrays.asList(curve));
    }

    @Override
    public double[] evaluate(ValueCallback read) {
        List pts = curve.slots;
        if (pts.size() < 3) {
            return new double[]{0};
        }
        Point c = (Point) pts.get(0);
        Point a = (Point) pts.get(1);
        Point b = (Point) pts.get(2);
        double ax = Equation.evalX(a, read) - Equation.evalX(c, read);
        double ay = Equation.evalY(a, read) - Equation.evalY(c, read);
        double bx = Equation.evalX(b, read) - Equation.evalX(c, read);
        double by = Equation.evalY(b, read) - Equation.evalY(c, read);
        double la = Math.hypot(ax, ay);
        double lb = Math.hypot(bx, by);
        return new double[]{la < 1e-12 || lb < 1e-12 ? 0 : (ax * bx + ay * by) / (la * lb)};
    }

    @Override
    public List shapes() {
        return Arrays.asList(curve);
    }

    /** The constructor's arguments, as they are now (the design file keeps a rule as these). */
    public Object[] args() {
        return new Object[]{curve};
    }
}
