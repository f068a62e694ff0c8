package unnamed;

import java.util.Collections;
import java.util.List;

/** A circle: its centre point and the index of its radius among the sketch's values. */
public final class PointShape extends Shape {
    public final Point center;
    public final Point centre;
    /** The centre again, under the name the offset tool reads it by. */
    public final Point point;
    public final int valueIndex;
    public final int radiusIndex;

    public PointShape(int id, Point center, int valueIndex, boolean construction) {
        super(id, construction);
        center.getClass();
        this.center = center;
        this.centre = center;
        this.point = center;
        this.valueIndex = valueIndex;
        this.radiusIndex = valueIndex;
    }

    @Override
    public List getPoints() {
        return Collections.singletonList(center);
    }

    @Override
    public String toString() {
        return "Circle(id=" + id + ", centre=" + center.id + ", r=#" + valueIndex + ")";
    }
}
