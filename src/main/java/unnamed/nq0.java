package unnamed;

/**
 * kotlin.ranges.IntProgression under its R8 name, with first, last and step as the fields e, f
 * and g. IntProgression and IntRange extend it.
 */
public class nq0 extends kotlin.ranges.IntProgression {
    /** first */
    public final int e;
    /** last (the last value actually reached) */
    public final int f;
    /** step */
    public final int g;

    public nq0(int first, int last, int step) {
        super(first, last, step);
        this.e = getFirst();
        this.f = getLast();
        this.g = getStep();
    }

    @Override
    public IntProgressionIterator iterator() {
        return new IntProgressionIterator(this.e, this.f, this.g);
    }
}
