package unnamed;

import java.util.Arrays;
import java.util.List;

/** A point lies on a shape: a circle or arc (at its radius), a line, or a curve's points' outline. */
public class PointOnShape extends Lock {
    public final Point point;

    public PointOnShape(Point point, Shape shape) {
        super(shape);
        this.point = point;
    }

    public PointOnShape(Point point, PointShape circle) {
        this(point, (Shape) circle);
    }

    @Override
    public int[] variables() {
        return Equation.indicesOf(Arrays.asList(shape), point.xIndex, point.yIndex);
    }

    @Override
    public double[] evaluate(ValueCallback read) {
        return new double[]{Equation.shapeDistance(read, point, shape)};
    }

    @Override
    public List shapes() {
        return Arrays.asList(shape);
    }

    @Override
    public List getPoints() {
        List out = super.getPoints();
        if (!out.contains(point)) {
            out.add(0, point);
        }
        return out;
    }

    /** The constructor's arguments, as they are now (the design file keeps a rule as these). */
    public Object[] args() {
        return new Object[]{point, shape};
    }
}
