package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Which way an extrude goes from its sketch: one side, both sides alike, or two sides with their own distances. */
public enum CurveSymmetry {
    OneSide("One side"),
    Symmetric("Both sides"),
    TwoSides("Two sides");

    /** The choices in order (a choice's index is its ordinal). */
    public static final List i = Collections.unmodifiableList(Arrays.asList(values()));

    public final String label;

    CurveSymmetry(String label) {
        this.label = label;
    }
}
