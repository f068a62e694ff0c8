package unnamed;

/** The chart a drawing-controller task works on (passed through to its launch block). */
public interface Chart {
}
