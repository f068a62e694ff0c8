package unnamed;

import java.util.List;

/** A curve through or controlled by sketch points (see CurveType); tension shapes conics and splines. */
public final class Curve extends Shape {
    public final List slots;
    /** The same points, under the name some callers use. */
    public final List points;
    public final boolean closed;
    public final CurveType type;
    public final CurveType kind;
    public double tension = 0.5;

    public Curve(int id, List slots, boolean closed, CurveType type) {
        super(id, false);
        slots.getClass();
        type.getClass();
        this.slots = slots;
        this.points = slots;
        this.closed = closed;
        this.type = type;
        this.kind = type;
    }

    public boolean getClosed() {
        return closed;
    }

    @Override
    public List getPoints() {
        return slots;
    }

    @Override
    public String toString() {
        return "Curve(id=" + id + ", type=" + type + ", closed=" + closed + ", points=" + slots.size() + ")";
    }
}
