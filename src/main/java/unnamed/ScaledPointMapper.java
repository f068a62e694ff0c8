/*
 * Scales a point about a fixed centre by multiplying each coordinate's distance from the centre by
 * scale, and returns the result as a Pair. With centre (10, 0) and scale 2, the input (12, 5)
 * gives (14, 10).
 */
package unnamed;

public final class ScaledPointMapper implements BinaryLambda {
    public final double centerX;
    public final double scale;
    public final double centerY;
    
    public ScaledPointMapper(final double centerX, final double scale, final double centerY) {
        this.centerX = centerX;
        this.scale = scale;
        this.centerY = centerY;
    }
    
    @Override
    public final Object h(final Object o, final Object o2) {
        final double doubleValue = (double)o;
        final double doubleValue2 = (double)o2;
        return new Pair(this.centerX + (doubleValue - this.centerX) * this.scale, this.centerY + (doubleValue2 - this.centerY) * this.scale);
    }
}
