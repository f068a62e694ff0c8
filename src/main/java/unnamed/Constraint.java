package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * A sketch rule that carries a size (a length, a distance, an angle, a radius): the value can be
 * read and changed (getValue / setValue), and it has a label for its dimension. The arc shape
 * (ThreeSlotSpec) shares this base as a shape with an id; its own rule is ArcEquation.
 */
public abstract class Constraint extends Shape implements Equation {
    public double value;
    public String label;
    public Object tag;

    protected Constraint(int id, boolean construction) {
        super(id, construction);
    }

    protected Constraint(double value) {
        super(0, false);
        this.value = value;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    /** A shape in this base has no rule of its own. */
    @Override
    public int[] variables() {
        return new int[0];
    }

    @Override
    public double[] evaluate(ValueCallback read) {
        return new double[0];
    }

    /** A shape in this base is saved as a shape, not as a rule. */
    @Override
    public Object[] args() {
        return new Object[0];
    }

    @Override
    public List shapes() {
        return Collections.emptyList();
    }

    /** A rule's points are those of its shapes; a shape's are its own. */
    @Override
    public List getPoints() {
        return shapes().isEmpty() ? super.getPoints() : Equation.super.getPoints();
    }
}
