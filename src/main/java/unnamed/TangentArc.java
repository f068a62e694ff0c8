package unnamed;

import java.util.List;

/**
 * A line or arc (first) runs on smoothly into an arc (second) at the point they share: they meet
 * there and their directions match.
 */
public final class TangentArc extends Tangent {
    public final Shape first;
    public final Shape second;
    public final Point point;
    private final ShapeConstraint rule;

    public TangentArc(Shape first, Shape second, Point point) {
        this.first = first;
        this.second = second;
        this.point = point;
        this.rule = new ShapeConstraint(first, second, point);
    }

    @Override
    public int[] variables() {
        return rule.variables();
    }

    @Override
    public double[] evaluate(ValueCallback read) {
        return rule.evaluate(read);
    }

    @Override
    public List shapes() {
        return rule.shapes();
    }

    public Object[] args() {
        return new Object[]{first, second, point};
    }
}
