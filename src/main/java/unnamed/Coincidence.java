package unnamed;

import java.util.Arrays;
import java.util.List;

/** A point lies on a line (the infinite line through the segment). */
public final class Coincidence implements Equation {
    public final Point point;
    public final PairShape line;
    public final Point subject;
    public final PairShape segment;
    public final Shape other;

    public Coincidence(Point point, PairShape line) {
        this.point = point;
        this.line = line;
        this.subject = point;
        this.segment = line;
        this.other = line;
    }

    @Override
    public int[] variables() {
        return Equation.indicesOf(point, line.first, line.second);
    }

    @Override
    public double[] evaluate(ValueCallback read) {
        return new double[]{Equation.lineDistance(read, point, line)};
    }

    @Override
    public List shapes() {
        return Arrays.asList(line);
    }

    @Override
    public List getPoints() {
        return Arrays.asList(point, line.first, line.second);
    }

    /** The constructor's arguments, as they are now (the design file keeps a rule as these). */
    public Object[] args() {
        return new Object[]{point, line};
    }
}
