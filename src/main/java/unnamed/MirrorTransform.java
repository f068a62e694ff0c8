package unnamed;

/**
 * Reflects a point (x, y) across the line through (originX, originY) with unit direction
 * (directionX, directionY); returns the mirrored point as a Pair of Doubles.
 */
public final class MirrorTransform implements BinaryLambda {
    public final double originX;
    public final double directionX;
    public final double originY;
    public final double directionY;

    public MirrorTransform(double originX, double directionX, double originY, double directionY) {
        this.originX = originX;
        this.directionX = directionX;
        this.originY = originY;
        this.directionY = directionY;
    }

    @Override
    public Object invoke(Object x, Object y) {
        double px = ((Number) x).doubleValue() - originX;
        double py = ((Number) y).doubleValue() - originY;
        double along = px * directionX + py * directionY;
        // The foot of the perpendicular, then as far again past it.
        double mx = 2.0d * along * directionX - px;
        double my = 2.0d * along * directionY - py;
        return new Pair(Double.valueOf(mx + originX), Double.valueOf(my + originY));
    }
}
