package unnamed;

import java.util.Arrays;
import java.util.List;

/** Two shapes meet at a point and are tangent there (a line and an arc, two arcs ...). */
public final class ShapeConstraint implements Equation {
    public final Shape first;
    public final Shape second;
    public final Point point;

    public ShapeConstraint(Shape first, Shape second, Point point) {
        this.first = first;
        this.second = second;
        this.point = point;
    }

    @Override
    public int[] variables() {
        return Equation.indicesOf(Arrays.asList(first, second), point.xIndex, point.yIndex);
    }

    @Override
    public double[] evaluate(ValueCallback read) {
        double[] a = Equation.tangentAt(read, first, point);
        double[] b = Equation.tangentAt(read, second, point);
        return new double[]{Equation.shapeDistance(read, point, first), Equation.shapeDistance(read, point, second),
                a[0] * b[1] - a[1] * b[0]};
    }

    @Override
    public List shapes() {
        return Arrays.asList(first, second);
    }

    /** The constructor's arguments, as they are now (the design file keeps a rule as these). */
    public Object[] args() {
        return new Object[]{first, second, point};
    }
}
