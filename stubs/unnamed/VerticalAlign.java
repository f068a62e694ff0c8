// Two things share this name in the merged code. As a sketch equation (built from two points) it
// holds the points upright, on one vertical line: x of second minus x of first is zero (a point
// snapped onto the y axis, Vertical on two points). As Compose UI's
// Alignment.Vertical (built from a bias, -1 top, 0 centre, 1 bottom) it places a child of a height
// in a space.
package unnamed;

import java.util.Arrays;
import java.util.List;

public class VerticalAlign implements Equation, ch {
    public static final VerticalAlign TOP = new VerticalAlign(-1.0f);
    public static final VerticalAlign CENTER = new VerticalAlign(0.0f);
    public static final VerticalAlign BOTTOM = new VerticalAlign(1.0f);

    public final Point first;
    public final Point second;
    public final float bias;

    public VerticalAlign(Point first, Point second) {
        this.first = first;
        this.second = second;
        this.bias = 0.0f;
    }

    public VerticalAlign(float bias) {
        this.first = null;
        this.second = null;
        this.bias = bias;
    }

    @Override
    public float horizontalBias() {
        return 0.0f;
    }

    @Override
    public float verticalBias() {
        return bias;
    }

    /** The offset of a child of size within space. */
    @Override
    public int align(int size, int space) {
        float center = (space - size) / 2.0f;
        return Math.round(center * (1.0f + bias));
    }

    @Override
    public int[] variables() {
        return first == null ? new int[0] : new int[]{first.xIndex, second.xIndex};
    }

    @Override
    public double[] evaluate(ValueCallback read) {
        if (first == null) {
            return new double[0];
        }
        return new double[]{Equation.evalX(second, read) - Equation.evalX(first, read)};
    }

    @Override
    public Object[] args() {
        return new Object[]{first, second};
    }

    @Override
    public List getPoints() {
        return first == null ? java.util.Collections.emptyList() : Arrays.asList(first, second);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof VerticalAlign) || o.getClass() != getClass() && first != null) {
            return false;
        }
        VerticalAlign v = (VerticalAlign) o;
        return first == null ? v.first == null && bias == v.bias : first.equals(v.first) && second.equals(v.second);
    }

    @Override
    public int hashCode() {
        return first == null ? Float.hashCode(bias) : first.hashCode() * 31 + second.hashCode();
    }

    @Override
    public String toString() {
        return first == null ? "Vertical(bias=" + bias + ")" : "VerticalAlign(" + first + ", " + second + ")";
    }
}
