package unnamed;

/**
 * The sketch canvas's view transform: where the world origin sits on the screen (px) and how many
 * world units one pixel spans. World y points up, screen y down. Screen positions are packed
 * Offsets (x float bits high, y low), as PackedPoint keeps them.
 */
public final class ScaleHolder {
    public final float originX;
    public final float originY;
    public final double worldPerPixel;

    public ScaleHolder(float originX, float originY, double worldPerPixel) {
        this.originX = originX;
        this.originY = originY;
        this.worldPerPixel = worldPerPixel;
    }

    /** The sketch canvas's transform: fit's origin, and scale (a state of world units per pixel). */
    public ScaleHolder(FitAction fit, MutableState scale) {
        this(fit.originX, fit.originY, ((Number) scale.getValue()).doubleValue());
    }

    /** World units per pixel. */
    public double worldPerPixel() {
        return worldPerPixel;
    }

    /** worldPerPixel under the name the gesture handler uses. */
    public double unitsPerPixel() {
        return worldPerPixel;
    }

    /** The packed screen position of the world point (x, y). */
    public long toScreen(double x, double y) {
        return PackedPoint.of((float) (originX + x / worldPerPixel), (float) (originY - y / worldPerPixel));
    }

    public long toScreen(float x, float y) {
        return toScreen((double) x, (double) y);
    }

    /**
     * The world point under a packed screen position; null when the position or the scale gives
     * no finite point (an unspecified offset, a zero or infinite scale).
     */
    public ValuePair<Double, Double> toWorld(long screen) {
        double x = (PackedPoint.getX(screen) - originX) * worldPerPixel;
        double y = (originY - PackedPoint.getY(screen)) * worldPerPixel;
        if (Double.isNaN(x) || Double.isNaN(y) || Double.isInfinite(x) || Double.isInfinite(y)) {
            return null;
        }
        return new ValuePair<>(x, y);
    }

    @Override
    public String toString() {
        return "ScaleHolder(origin=(" + originX + ", " + originY + "), worldPerPixel=" + worldPerPixel + ")";
    }
}
