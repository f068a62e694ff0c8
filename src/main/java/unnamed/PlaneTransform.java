package unnamed;

/**
 * A similarity of the sketch plane for copying shapes (SharedUtils.copyShapes): a point (x, y) is
 * scaled by scale and turned by angle (radians, anticlockwise) about (centreX, centreY), then
 * moved by (dx, dy); the result is a Pair of Doubles.
 */
public final class PlaneTransform implements BinaryLambda {
    public final double centreX;
    public final double centreY;
    public final double scale;
    public final double angle;
    public final double dx;
    public final double dy;

    public PlaneTransform(double centreX, double centreY, double scale, double angle, double dx, double dy) {
        this.centreX = centreX;
        this.centreY = centreY;
        this.scale = scale;
        this.angle = angle;
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public Object invoke(Object x, Object y) {
        double px = (((Number) x).doubleValue() - centreX) * scale;
        double py = (((Number) y).doubleValue() - centreY) * scale;
        double cos = Math.cos(angle);
        double sin = Math.sin(angle);
        return new Pair(Double.valueOf(centreX + px * cos - py * sin + dx), Double.valueOf(centreY + px * sin + py * cos + dy));
    }
}
