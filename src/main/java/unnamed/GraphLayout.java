package unnamed;

import java.util.List;

/**
 * What projecting outlines into a sketch made (SharedUtils.buildGraphLayout): the names of the
 * bodies they came from (overlays), the fixed points and the circles that were added, whether the
 * projection is shown highlighted and whether the user may edit the projected geometry.
 */
public final class GraphLayout {
    public final boolean highlighted;
    public final List overlays;
    public final List points;
    public final List circles;
    public final boolean editable;

    public GraphLayout(boolean highlighted, List overlays, List points, List circles, boolean editable) {
        this.highlighted = highlighted;
        this.overlays = overlays;
        this.points = points;
        this.circles = circles;
        this.editable = editable;
    }

    @Override
    public String toString() {
        return "GraphLayout(highlighted=" + highlighted + ", overlays=" + overlays + ", points=" + points.size() + ", circles="
                + circles.size() + ", editable=" + editable + ")";
    }
}
