/*
 * Shifts a pair of Double coordinates by offsets built from the stored column and row counts and
 * four factors, and returns the result as a Pair.
 */
package unnamed;

public final class PointMapper implements BinaryLambda {
    public final int columns;
    public final double spacingX;
    public final double scaleX;
    public final int rows;
    public final double spacingY;
    public final double originY;
    public final double originX;

    public PointMapper(int columns, double spacingX, double scaleX, int rows, double spacingY, double originY, double originX) {
        this.columns = columns;
        this.spacingX = spacingX;
        this.scaleX = scaleX;
        this.rows = rows;
        this.spacingY = spacingY;
        this.originY = originY;
        this.originX = originX;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Both arguments must be non-null Doubles, or the casts and unboxing throw.
        double value1 = (Double) p1;
        double value2 = (Double) p2;
        // The first value gains (columns + spacingX) * scaleX and then rows * spacingY. With
        // columns 2, spacingX 0.5, scaleX 10, rows 3, spacingY 4 and p1 = 1, this gives 26 and
        // then 38.
        final double newX = ((double) this.columns + this.spacingX) * this.scaleX + value1;
        final double newY = (double) this.rows * this.spacingY + newX;
        // The second value gains (columns + spacingX) * originY and then rows * originX, in the
        // same two steps.
        final double newZ = ((double) this.columns + this.spacingX) * this.originY + value2;
        final double newW = (double) this.rows * this.originX + newZ;
        return new Pair(Double.valueOf(newY), Double.valueOf(newW));
    }
}
