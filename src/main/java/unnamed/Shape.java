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

    /** A shape that overrides none of the spellings has no points (an imported outline). */
    public List points() {
        return Collections.emptyList();
    }

    /** The parts the shape is drawn from (the shape itself for a plain shape). */
    public List parts() {
        return Collections.singletonList(this);
    }
}
