package unnamed;

import java.util.ArrayList;

/**
 * The "Tangent" entry for a line and a circle or arc: where they share a point they meet there
 * and run on smoothly; otherwise the line just touches the circle.
 */
public final class TangentAction implements Action2 {
    public final Point shared;
    public final ArrayList lines;
    public final ArrayList circles;
    public final byte kind;

    public TangentAction(Point shared, ArrayList lines, ArrayList circles, byte kind) {
        this.shared = shared;
        this.lines = lines;
        this.circles = circles;
        this.kind = kind;
    }

    @Override
    public Object get() {
        PairShape line = (PairShape) lines.get(0);
        Shape circle = (Shape) circles.get(0);
        if (shared != null) {
            return new TangentArc(line, circle, shared);
        }
        return new TangentLine(line, circle);
    }
}
