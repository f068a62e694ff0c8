package unnamed;

/**
 * A point of a sketch. Its coordinates are values of the sketch (SketchModel.values) at xIndex and
 * yIndex, so the solver can move it; points are compared by identity.
 */
public class Point extends PointIndices {
    public final int id;

    public Point(int id, int xIndex, int yIndex) {
        super(xIndex, yIndex);
        this.id = id;
    }

    @Override
    public String toString() {
        return "Point(id=" + id + ", x=" + xIndex + ", y=" + yIndex + ")";
    }
}
