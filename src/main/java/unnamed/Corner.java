package unnamed;

import java.util.Objects;

/**
 * A view on the drawing sheet: its id, the direction it looks from (Front, Top, Right, ..., or
 * Section), where its centre sits on the sheet (mm) and its own scale (null: the sheet's).
 */
public final class Corner {
    public final int id;
    public final String direction;
    public final double x;
    public final double y;
    public final Double scale;

    public Corner(int id, String direction, double x, double y, Double scale) {
        direction.getClass();
        this.id = id;
        this.direction = direction;
        this.x = x;
        this.y = y;
        this.scale = scale;
    }

    public static Corner copy(Corner c, double x, double y, Double scale, int mask) {
        return new Corner(c.id, c.direction, (mask & 4) != 0 ? c.x : x, (mask & 8) != 0 ? c.y : y, (mask & 16) != 0 ? c.scale : scale);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Corner)) {
            return false;
        }
        Corner c = (Corner) other;
        return id == c.id && direction.equals(c.direction) && Double.compare(x, c.x) == 0 && Double.compare(y, c.y) == 0
                && Objects.equals(scale, c.scale);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, direction, x, y, scale);
    }
}
