// Two things share this name in the merged code. As a sketch equation (built from two points) it
// holds the points level, on one horizontal line: y of second minus y of first is zero (a point
// snapped onto the x axis, a polygon's level corner, Horizontal on two points). As Compose UI's
// Alignment.Horizontal (built from a bias, -1 start, 0 centre, 1 end) it places a child of a width
// in a space, mirrored for right-to-left.
package unnamed;

import java.util.Arrays;
import java.util.List;

public class HorizontalAlign implements Equation, HorizontalAlignment, ch {
    public static final HorizontalAlign START = new HorizontalAlign(-1.0f);
    public static final HorizontalAlign CENTER = new HorizontalAlign(0.0f);
    public static final HorizontalAlign END = new HorizontalAlign(1.0f);

    public final Point first;
    public final Point second;
    public final float bias;

    public HorizontalAlign(Point first, Point second) {
        this.first = first;
        this.second = second;
        this.bias = 0.0f;
    }

    public HorizontalAlign(float bias) {
        this.first = null;
        this.second = null;
        this.bias = bias;
    }

    @Override
    public float horizontalBias() {
        return bias;
    }

    @Override
    public float verticalBias() {
        return 0.0f;
    }

    int alignRtl(int size, int space, boolean rtl) {
        float center = (space - size) / 2.0f;
        return Math.round(center * (1.0f + (rtl ? -bias : bias)));
    }

    public int align(int size, int space, vt0 direction) {
        return alignRtl(size, space, direction == vt0.Rtl);
    }

    @Override
    public int align(int size, int space, LayoutDirection2 direction) {
        return alignRtl(size, space, direction != null && direction.ordinal() == 1);
    }

    @Override
    public int[] variables() {
        return first == null ? new int[0] : new int[]{first.yIndex, second.yIndex};
    }

    @Override
    public double[] evaluate(ValueCallback read) {
        if (first == null) {
            return new double[0];
        }
        return new double[]{Equation.evalY(second, read) - Equation.evalY(first, read)};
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
        if (!(o instanceof HorizontalAlign)) {
            return false;
        }
        HorizontalAlign h = (HorizontalAlign) o;
        return first == null ? h.first == null && bias == h.bias : first.equals(h.first) && second.equals(h.second);
    }

    @Override
    public int hashCode() {
        return first == null ? Float.hashCode(bias) : first.hashCode() * 31 + second.hashCode();
    }

    @Override
    public String toString() {
        return first == null ? "Horizontal(bias=" + bias + ")" : "HorizontalAlign(" + first + ", " + second + ")";
    }
}
