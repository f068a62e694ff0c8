package unnamed;

import java.util.ArrayList;

/**
 * Builds the rule a constraint-menu entry adds, by kind, from the selected lines, circles/arcs
 * or points (items): 1 horizontal line, 5 vertical line, 6 parallel, 7 perpendicular,
 * 8 collinear, 9 equal lines, 10 equal circles/arcs, 11 concentric, 2 coincident points,
 * 3 points level (same y), 4 points plumb (same x).
 */
public final class MenuAction implements Action2 {
    public final CoroutineState state;
    public final ArrayList items;
    public final byte kind;

    public MenuAction(ArrayList items, byte kind) {
        this(null, items, kind);
    }

    public MenuAction(CoroutineState state, ArrayList items, byte kind) {
        this.state = state;
        this.items = items;
        this.kind = kind;
    }

    private PairShape line(int i) {
        return (PairShape) items.get(i);
    }

    private Point point(int i) {
        return (Point) items.get(i);
    }

    @Override
    public Object get() {
        switch (kind) {
            case 1:
                return new HorizontalLine(line(0));
            case 5:
                return new VerticalLine(line(0));
            case 6:
                return new Parallel(line(0), line(1));
            case 7:
                return new Perpendicular(line(0), line(1));
            case 8:
                return new LineLink(line(0), line(1));
            case 9:
                return new EqualLength(line(0), line(1));
            case 10:
                return new EqualConstraint((Shape) items.get(0), (Shape) items.get(1));
            case 11:
                return new SamePoint(CoroutineState.primaryPointOf((Shape) items.get(0)), CoroutineState.primaryPointOf((Shape) items.get(1)));
            case 2:
                return new SamePoint(point(0), point(1));
            case 3:
                return new HorizontalAlign(point(0), point(1));
            case 4:
                return new VerticalAlign(point(0), point(1));
            default:
                throw new IllegalStateException("MenuAction kind " + kind);
        }
    }
}
