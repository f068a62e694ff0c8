package unnamed;

import java.util.Arrays;
import java.util.List;

/** A point is a distance from a line (offsets, spacing); the distance is the value. */
public final class ShapeLink extends Constraint {
    public final Point shape;
    public final PairShape line;
    /** The point (also held as shape), under the name the sketch canvas reads. */
    public final Point point;

    public ShapeLink(Point point, PairShape line, double distance) {
        super(distance);
        this.shape = point;
        this.point = point;
        this.line = line;
    }

    public ShapeLink(Point point, PairShape line, Double distance) {
        this(point, line, distance.doubleValue());
    }

    /** For a line held as a Segment (a sketch's lines are PairShapes). */
    public ShapeLink(Point point, Segment line, Double distance) {
        this(point, (PairShape) line, distance.doubleValue());
    }

    @Override
    public int[] variables() {
        return Equation.indicesOf(shape, line.first, line.second);
    }

    @Override
    public double[] evaluate(ValueCallback read) {
        return new double[]{Math.abs(Equation.lineDistance(read, shape, line)) - Math.abs(value)};
    }

    @Override
    public List shapes() {
        return Arrays.asList(line);
    }

    @Override
    public List getPoints() {
        return Arrays.asList(shape, line.first, line.second);
    }

    /** The constructor's arguments, as they are now (the design file keeps a rule as these). */
    public Object[] args() {
        return new Object[]{shape, line, value};
    }
}
