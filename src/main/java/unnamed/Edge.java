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
    /** The same view id and kind under the names the touch handler reads. */
    public final int view;
    public final DimensionKind kind;
    /** The view id and the measured points under the names the drawing controller reads. */
    public final int cornerId;
    public final double x1;
    public final double y1;
    public final double x2;
    public final double y2;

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
        this.view = vertexId;
        this.kind = type;
        this.cornerId = vertexId;
        this.x1 = ax;
        this.y1 = ay;
        this.x2 = bx;
        this.y2 = by;
    }

    /** This dimension with its second point and stand-off replaced (dragging a diameter or radius around). */
    public Edge copy(double bx, double by, double offset) {
        return new Edge(id, vertexId, type, ax, ay, bx, by, offset, box);
    }

    /** This dimension moved to another stand-off. */
    public Edge copy(double offset) {
        return new Edge(id, vertexId, type, ax, ay, bx, by, offset, box);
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
