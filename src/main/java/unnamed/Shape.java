package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Something drawn in a sketch: a line (PairShape), circle (PointShape), arc (ThreeSlotSpec) or
 * curve (Curve), with an id and whether it is construction geometry (drawn dashed, not used for
 * solids). Imported outlines (Arc, Bezier) are shapes without points. getPoints, getEdges and
 * points() are one call in three spellings; a shape overrides any one of them.
 */
public abstract class Shape {
    public final int id;
    public boolean construction;

    protected Shape(int id, boolean construction) {
        this.id = id;
        this.construction = construction;
    }

    protected Shape() {
        this(0, false);
    }

    /** The sketch points the shape is made from. */
    public List getPoints() {
        return getEdges();
    }

    public List getEdges() {
        return points();
    }

    /**
     * The spelling a shape overrides answers for all three: getPoints or getEdges when the shape has
     * one of them; a shape that overrides none has no points (an imported outline).
     */
    public List points() {
        switch (SPELLING.get(getClass())) {
            case 1:
                return getPoints();
            case 2:
                return getEdges();
            default:
                return Collections.emptyList();
        }
    }

    /** Per class: 1 when it overrides getPoints, 2 when getEdges, else 0. */
    private static final ClassValue<Integer> SPELLING = new ClassValue<Integer>() {
        @Override
        protected Integer computeValue(Class<?> type) {
            try {
                if (type.getMethod("getPoints").getDeclaringClass() != Shape.class) {
                    return 1;
                }
                return type.getMethod("getEdges").getDeclaringClass() != Shape.class ? 2 : 0;
            } catch (NoSuchMethodException e) {
                return 0;
            }
        }
    };

    /** The parts the shape is drawn from (the shape itself for a plain shape). */
    public List parts() {
        return Collections.singletonList(this);
    }
}
