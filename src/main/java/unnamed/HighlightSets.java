package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * What the sketch canvas draws in the accent colour: the shape or point the pointer rests over
 * (CoroutineState.getHover) and the points of the rule just made or offered (previewList). Both
 * sets are live views of the session, read afresh on each frame.
 */
public final class HighlightSets {
    public final CoroutineState state;
    public final Set highlightedShapes;
    public final Set highlightedPoints;

    public HighlightSets(CoroutineState state) {
        this.state = state;
        this.highlightedShapes = new Set(false);
        this.highlightedPoints = new Set(true);
    }

    /** A hit or hover item as the sketch object it stands for (wrappers unwrapped). */
    static Object unwrap(Object item) {
        if (item instanceof PointOffset) {
            return ((PointOffset) item).point;
        }
        if (item instanceof CurveWrapper) {
            return ((CurveWrapper) item).curve;
        }
        return item;
    }

    LinkedHashSet collect(boolean points) {
        LinkedHashSet out = new LinkedHashSet();
        HoverTarget hover = state.getHover();
        if (hover != null) {
            Object item = unwrap(hover.item);
            if (points ? item instanceof Point : item instanceof Shape) {
                out.add(item);
            }
        }
        if (points) {
            List preview = state.previewList;
            if (preview != null) {
                for (Object item : preview) {
                    item = unwrap(item);
                    if (item instanceof Point) {
                        out.add(item);
                    }
                }
            }
        }
        return out;
    }

    /** One of the two live sets. */
    public final class Set extends AbstractSet {
        private final boolean points;

        Set(boolean points) {
            this.points = points;
        }

        @Override
        public boolean contains(Object o) {
            return collect(points).contains(o);
        }

        @Override
        public Iterator iterator() {
            return collect(points).iterator();
        }

        @Override
        public int size() {
            return collect(points).size();
        }
    }
}
