package unnamed;

/** The colour stops of a gradient read from XML: colors is an int[], offsets a float[] of the same length. */
public final class GradientParams {
    public Object colors;
    public Object offsets;
}
