package unnamed;

/**
 * Maps a sketch point (x, y) to its place after rotating about the pivot (pivotX, pivotY) by the
 * angle whose cosine and sine are given, then moving by (offsetX, offsetY). Returns a Pair of Doubles.
 */
public final class RotationMapper implements BinaryLambda {
    public final double pivotX;
    public final double cos;
    public final double pivotY;
    public final double sin;
    public final double offsetX;
    public final double offsetY;

    public RotationMapper(double pivotX, double cos, double pivotY, double sin, double offsetX, double offsetY) {
        this.pivotX = pivotX;
        this.cos = cos;
        this.pivotY = pivotY;
        this.sin = sin;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public Object invoke(Object x, Object y) {
        double dx = ((Number) x).doubleValue() - pivotX;
        double dy = ((Number) y).doubleValue() - pivotY;
        double rx = pivotX + dx * cos - dy * sin + offsetX;
        double ry = pivotY + dx * sin + dy * cos + offsetY;
        return new Pair(Double.valueOf(rx), Double.valueOf(ry));
    }
}
