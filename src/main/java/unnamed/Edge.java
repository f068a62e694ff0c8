package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * A dimension on the drawing sheet: its id, the view it belongs to (vertexId), what it measures
 * (type), the two points it measures between (in the view, mm), how far it stands off, and the
 * box its text takes.
 */
public final class Edge {
    public final int id;
    public final int vertexId;
    public final DimensionKind type;
    public final double ax;
    public final double ay;
    public final double bx;
    public final double by;
    public final double offset;
    public final List box;

    public Edge(int id, int vertexId, DimensionKind type, double ax, double ay, double bx, double by, double offset, List box) {
        type.getClass();
        this.id = id;
        this.vertexId = vertexId;
        this.type = type;
        this.ax = ax;
        this.ay = ay;
        this.bx = bx;
        this.by = by;
        this.offset = offset;
        this.box = box;
    }

    /** Kotlin-style copy: a set bit i of mask keeps field i (id, view, type, ax, ay, bx, by, offset, box). */
    public static Edge copy(Edge e, DimensionKind type, double bx, double by, double offset, int mask) {
        return new Edge(e.id, e.vertexId, (mask & 4) != 0 ? e.type : type, e.ax, e.ay, (mask & 32) != 0 ? e.bx : bx,
                (mask & 64) != 0 ? e.by : by, (mask & 128) != 0 ? e.offset : offset, e.box);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Edge)) {
            return false;
        }
        Edge e = (Edge) other;
        return id == e.id && vertexId == e.vertexId && type == e.type && Double.compare(ax, e.ax) == 0 && Double.compare(ay, e.ay) == 0
                && Double.compare(bx, e.bx) == 0 && Double.compare(by, e.by) == 0 && Double.compare(offset, e.offset) == 0
                && Objects.equals(box, e.box);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, vertexId, type, ax, ay, bx, by, offset, box);
    }
}
