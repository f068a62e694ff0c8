package unnamed;

import java.util.Arrays;
import java.util.List;

/** A line is a length long (a dimension); the length is the value. */
public class SegmentLength extends Constraint {
    public final PairShape segment;
    /** The same line, under the name the sketch session reads. */
    public final PairShape line;
    /** The live length (scaled in place by moves); getValue() reads it and setValue() writes it. */
    public double length;

    public SegmentLength(PairShape segment, double length) {
        super(length);
        this.segment = segment;
        this.line = segment;
        this.length = length;
    }

    @Override
    public int[] variables() {
        return Equation.indicesOf(segment.first, segment.second);
    }

    @Override
    public double[] evaluate(ValueCallback read) {
        return new double[]{Equation.distance(read, segment.first, segment.second) - getValue()};
    }

    @Override
    public List shapes() {
        return Arrays.asList(segment);
    }

    /** The constructor's arguments, as they are now (the design file keeps a rule as these). */
    public Object[] args() {
        return new Object[]{segment, getValue()};
    }

    @Override
    public double getValue() {
        return length;
    }

    @Override
    public void setValue(double value) {
        super.setValue(value);
        this.length = value;
    }
}
