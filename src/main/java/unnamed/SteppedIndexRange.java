package unnamed;

/** An index progression first..last by step (kotlin IntProgression); see IndexRange. */
public class SteppedIndexRange extends IndexRange {
    public SteppedIndexRange(int first, int last, int step) {
        super(first, last, step);
    }
}
