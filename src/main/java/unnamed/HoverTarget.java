package unnamed;

import java.util.Objects;

/**
 * What the pointer rests over in a sketch session (CoroutineState.getHover): a point or shape of
 * the sketch and where the pointer is, in sketch units. Value equality, as it keys effects.
 */
public final class HoverTarget {
    public final Object item;
    public final double x;
    public final double y;

    public HoverTarget(Object item, double x, double y) {
        this.item = item;
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof HoverTarget)) {
            return false;
        }
        HoverTarget that = (HoverTarget) other;
        return Objects.equals(item, that.item) && x == that.x && y == that.y;
    }

    @Override
    public int hashCode() {
        return Objects.hash(item, x, y);
    }
}
