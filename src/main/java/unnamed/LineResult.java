package unnamed;

/** The outcome of measuring the next item of a flow line: whether it fits on the line (accepted) and whether the line is now full. */
public class LineResult {
    public final boolean accepted;
    public final boolean full;

    public LineResult(boolean accepted, boolean full) {
        this.accepted = accepted;
        this.full = full;
    }
}
