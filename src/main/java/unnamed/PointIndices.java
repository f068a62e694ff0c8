package unnamed;

/** Where a sketch point's coordinates sit in the sketch's list of values. */
public abstract class PointIndices {
    public final int xIndex;
    public final int yIndex;

    protected PointIndices(int xIndex, int yIndex) {
        this.xIndex = xIndex;
        this.yIndex = yIndex;
    }
}
