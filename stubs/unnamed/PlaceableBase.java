// Stand-in for Compose UI's Placeable (androidx.compose.ui.layout.Placeable): the measured size of a
// child and the way its parent places it. Position <- PlaceableBase <- Placeable <- Series are one
// type seen by four names; every placeable is a Series. width/height (Position's fields) are the
// size after the measure constraints were applied; measuredWidth/measuredHeight what the child
// asked for.
package unnamed;

import java.util.Map;

public abstract class PlaceableBase extends Position implements PlacedChild {
    public int measuredWidth;
    public int measuredHeight;
    /** The constraints the last measure ran under. */
    /** Set while the placement runs only to compute alignment lines. */
    public boolean placingForAlignment;
    public long measurementConstraints = Constraints.create(0, Constraints.Infinity, 0, Constraints.Infinity);
    /** width and height again, under the R8 names some of the app's measure policies read (ComposeLambda). */
    public int e;
    public int f;

    /** Records the child's own size and coerces it into the measure constraints. */
    protected final void setMeasuredSize(int w, int h) {
        measuredWidth = w;
        measuredHeight = h;
        width = Constraints.constrainWidth(w, measurementConstraints);
        height = Constraints.constrainHeight(h, measurementConstraints);
        e = width;
        f = height;
    }

    protected final void setMeasurementConstraints(long constraints) {
        measurementConstraints = constraints;
    }

    public final int getWidth() {
        return width;
    }

    public final int getHeight() {
        return height;
    }

    public final int getMeasuredWidth() {
        return measuredWidth;
    }

    public final int getMeasuredHeight() {
        return measuredHeight;
    }

    /** Offset that centres the measured size inside the coerced size when they differ. */
    protected final int apparentOffsetX() {
        return (width - measuredWidth) / 2;
    }

    protected final int apparentOffsetY() {
        return (height - measuredHeight) / 2;
    }

    /** Places this at (x, y) in the parent's coordinates with drawing order zIndex. */
    public abstract void placeAt(int x, int y, float zIndex);

    /** The alignment lines this measured child reports. */
    public Map<Object, Integer> getAlignmentLines() {
        return java.util.Collections.emptyMap();
    }

    /** Position of the alignment line, or Integer.MIN_VALUE when the child has none. */
    public int alignmentOf(Object line) {
        Integer v = getAlignmentLines().get(line);
        return v == null ? Integer.MIN_VALUE : v;
    }

    public final int get(Object line) {
        return alignmentOf(line);
    }
}
