package unnamed;

import java.util.Arrays;
import java.util.List;

/** An arc's end is as far from its centre as its start. */
public final class ArcEquation implements Equation {
    public final ThreeSlotSpec arc;

    public ArcEquation(ThreeSlotSpec arc) {
        this.arc = arc;
    }

    @Override
    public int[] variables() {
        return Equation.indicesOf(arc.startSlot, arc.centerSlot, arc.endSlot);
    }

    @Override
    public double[] evaluate(ValueCallback read) {
        return new double[]{Equation.distance(read, arc.centre, arc.end) - Equation.distance(read, arc.centre, arc.start)};
    }

    @Override
    public List shapes() {
        return Arrays.asList(arc);
    }

    /** The constructor's arguments, as they are now (the design file keeps a rule as these). */
    public Object[] args() {
        return new Object[]{arc};
    }
}
