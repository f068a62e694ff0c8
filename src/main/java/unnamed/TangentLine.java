/*
 * Builds one residual for a line tangent to a circle or arc. evaluate finds the circle's centre
 * and radius, then compares the radius with the centre's distance from the line.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * A line touches a circle or arc: the centre's distance from the line's infinite extension equals
 * the radius (on either side).
 */
public final class TangentLine extends Tangent {
    public final PairShape line;
    public final Shape circle;

    public TangentLine(PairShape line, Shape circle) {
        this.line = line;
        this.circle = circle;
    }

    @Override
    public int[] variables() {
        return Equation.indicesOf(Arrays.asList(line, circle));
    }

    @Override
    public double[] evaluate(ValueCallback read) {
        Point centre;
        double radius;
        // A PointShape keeps its radius as a solver value. Any other circle is cast to
        // ThreeSlotSpec, whose radius is the distance from centre to start.
        if (circle instanceof PointShape) {
            PointShape c = (PointShape) circle;
            centre = c.center;
            radius = Equation.value(read, c.valueIndex);
        } else {
            ThreeSlotSpec arc = (ThreeSlotSpec) circle;
            centre = arc.centre;
            radius = Equation.distance(read, arc.centre, arc.start);
        }
        // Example: a centre 5 from the line with radius 3 gives residual 2. The residual is zero
        // only at tangency.
        return new double[]{Math.abs(Equation.lineDistance(read, centre, line)) - radius};
    }

    @Override
    public List shapes() {
        return Arrays.asList(line, circle);
    }

    public Object[] args() {
        return new Object[]{line, circle};
    }
}
