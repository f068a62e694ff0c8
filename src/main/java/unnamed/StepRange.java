package unnamed;

/** kotlin.ranges.IntProgression (first..last by step) under the app's name; see IntProgression. */
public class StepRange extends IntProgression {
    public StepRange(int first, int last, int step) {
        super(first, last, step);
    }
}
