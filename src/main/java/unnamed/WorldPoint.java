package unnamed;

/**
 * A position in sketch (world) units: the drawing cursor as CoroutineState.cursorPosition holds
 * it. It is a Pair of the two coordinates too, so readers that take the cursor as a pair of
 * Doubles (the gesture code) read the same value.
 */
public final class WorldPoint extends Pair<Double, Double> {
    public final double x;
    public final double y;

    public WorldPoint(double x, double y) {
        super(x, y);
        this.x = x;
        this.y = y;
    }

    /** The position a pair of Numbers gives; null for null. */
    public static WorldPoint of(Pair position) {
        if (position == null || position instanceof WorldPoint) {
            return (WorldPoint) position;
        }
        return new WorldPoint(((Number) position.first).doubleValue(), ((Number) position.second).doubleValue());
    }
}
