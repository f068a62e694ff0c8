/*
 * Holds one drawing sheet whose fields are all final: paper, orientation, default scale, a
 * projection flag, title block text and three lists of views, dimensions and notes, all of which
 * are also passed to ShapeModel2. Sheet width and height follow the orientation. New element ids
 * come from scanning all three lists. Edits produce a new Drawing through make or copy$default
 * rather than changing fields. Several alias fields expose the same lists under other names, and
 * they refer to the very same list objects.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class Drawing extends ShapeModel2 {

    /**
     * Ten scale choices falling from 10 to 0.01 in 5, 2, 1 steps per decade, built once when the
     * class loads.
     */
    public static final List SCALES;

    public final PaperSize paper;
    /**
     * When false, sheetWidth and sheetHeight swap the paper's sides.
     */
    public final boolean portrait;
    /**
     * Default scale used by viewScale for any view whose own scale is null.
     */
    public final double scale;
    public final boolean firstAngle;

    public final String title;

    public final String drawnBy;

    /**
     * Elements are cast to Corner by nextId, which reads their ids.
     */
    public final List views;

    /**
     * Elements are cast to Edge by nextId.
     */
    public final List dimensions;

    /**
     * Elements are cast to CircleEntry by nextId.
     */
    public final List notes;

    /** The views again, under the name the chart code reads them by. */
    public final List items;

    /** Views, dimensions and notes under the names the sheet's edit functions read them by. */
    public final List points;
    public final List edges;
    public final List circles;

    static {
        Double[] elements = new Double[]{Double.valueOf(10.0d), Double.valueOf(5.0d), Double.valueOf(2.0d), Double.valueOf(1.0d), Double.valueOf(0.5d), Double.valueOf(0.2d), Double.valueOf(0.1d), Double.valueOf(0.05d), Double.valueOf(0.02d), Double.valueOf(0.01d)};
        SCALES = rh.A(elements);
    }

    public Drawing() {
        // Default sheet: A4, landscape, scale 1.0, first-angle off, blank title and author, and
        // x70.e for each of the three lists.
        this(PaperSize.A4, false, 1.0d, false, "", "", x70.e, x70.e, x70.e);
    }

    /**
     * Every value goes both to ShapeModel2 and to the fields here; the alias fields point at the
     * same list objects, so nothing is copied.
     */
    public Drawing(PaperSize paper, boolean portrait, double scale, boolean firstAngle, String title, String drawnBy, List views, List dimensions, List notes) {
        super(paper, portrait, scale, firstAngle, title, drawnBy, views, dimensions, notes);
        this.paper = paper;
        this.portrait = portrait;
        this.scale = scale;
        this.firstAngle = firstAngle;
        this.title = title;
        this.drawnBy = drawnBy;
        this.views = views;
        this.dimensions = dimensions;
        this.notes = notes;
        this.items = views;
        this.points = views;
        this.edges = dimensions;
        this.circles = notes;
    }

    /**
     * Landscape swaps the sides: for a paper with width 210 and height 297, portrait gives a
     * height of 297 and landscape gives 210.
     */
    public final double sheetHeight() {
        if (this.portrait) {
            return this.paper.height;
        }
        return this.paper.width;
    }

    /** sheetHeight and sheetWidth under the names the sheet's layout code calls. */
    public final double getHeight() {
        return sheetHeight();
    }

    public final double getWidth() {
        return sheetWidth();
    }

    /**
     * Mirror of sheetHeight: for width 210 and height 297, portrait gives 210 and landscape gives
     * 297.
     */
    public final double sheetWidth() {
        if (this.portrait) {
            return this.paper.width;
        }
        return this.paper.height;
    }

    /**
     * Returns one more than the largest id across views, dimensions and notes, or 1 when none of
     * them holds an element; with ids 3, 7 and 5 the result is 8. Every element must be of the
     * type it is cast to, or the cast throws.
     */
    public final int nextId() {
        ArrayList arrayList = new ArrayList(en.R(this.views));
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            arrayList.add(Integer.valueOf(((Corner) it.next()).id));
        }
        ArrayList arrayList2 = new ArrayList(en.R(this.dimensions));
        Iterator it2 = this.dimensions.iterator();
        while (it2.hasNext()) {
            arrayList2.add(Integer.valueOf(((Edge) it2.next()).id));
        }
        // The id lists meet in dn.n0 before the largest is sought; a repeated id makes no
        // difference to the result.
        ArrayList ids = dn.n0(arrayList, arrayList2);
        ArrayList arrayList3 = new ArrayList(en.R(this.notes));
        Iterator it3 = this.notes.iterator();
        while (it3.hasNext()) {
            arrayList3.add(Integer.valueOf(((CircleEntry) it3.next()).id));
        }
        Iterator iterator = dn.n0(ids, arrayList3).iterator();
        Comparable max;
        // With no ids at all, max stays null, and the null check below turns that into 1.
        if (!iterator.hasNext()) {
            max = null;
        } else {
            max = (Comparable) iterator.next();
            while (iterator.hasNext()) {
                Comparable candidate = (Comparable) iterator.next();
                // Keeps the larger boxed Integer; when two ids are equal, the earlier one stays.
                if (max.compareTo(candidate) < 0) {
                    max = candidate;
                }
            }
        }
        Integer maxId = (Integer) max;
        if (maxId != null) {
            return maxId.intValue() + 1;
        }
        return 1;
    }

    /** Sheet edits made through ShapeModel2 give a Drawing back. */
    @Override
    protected ShapeModel2 make(PaperSize paper, boolean portrait, double scale, boolean firstAngle, String title, String drawnBy, List views, List dimensions, List notes) {
        return new Drawing(paper, portrait, scale, firstAngle, title, drawnBy, views, dimensions, notes);
    }

    /** nextId under the name the chart code calls it by. */
    public final int nextItemId() {
        return nextId();
    }

    /** copy$default under the name most callers use; views and notes may be any list. */
    public static Drawing copy(Drawing drawing, PaperSize paper, boolean portrait, double scale, boolean firstAngle, String title, String drawnBy, List views, List dimensions, List notes, int i) {
        return copy$default(drawing, paper, portrait, scale, firstAngle, title, drawnBy, views, dimensions, notes, i);
    }

    public final double viewScale(Corner view) {
        // Throws NullPointerException for a null view before any field is read.
        view.getClass();
        Double d = view.scale;
        // A view's own scale wins over the sheet's, so a view set to 0.5 on a 1.0 sheet gives 0.5;
        // a null view scale falls back to the sheet scale.
        if (d != null) {
            return d.doubleValue();
        }
        return this.scale;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Drawing)) {
            return false;
        }
        Drawing drawing = (Drawing) other;
        // Double.compare counts two NaN scales as equal and 0.0 and -0.0 as different, unlike ==.
        // The alias lists need no check because they are the same objects as views, dimensions and
        // notes.
        return this.paper == drawing.paper && this.portrait == drawing.portrait && Double.compare(this.scale, drawing.scale) == 0 && this.firstAngle == drawing.firstAngle && hr0.l(this.title, drawing.title) && hr0.l(this.drawnBy, drawing.drawnBy) && hr0.l(this.views, drawing.views) && hr0.l(this.dimensions, drawing.dimensions) && hr0.l(this.notes, drawing.notes);
    }

    @Override
    public final int hashCode() {
        // Folds the same nine fields that equals compares, passing 31 at each step of the chain.
        return this.notes.hashCode() + FloatUtils.mixObject(this.dimensions, FloatUtils.mixObject(this.views, FloatUtils.mixString(FloatUtils.mixString(FloatUtils.mixBoolean(FloatUtils.mixDouble(this.scale, FloatUtils.mixBoolean(this.paper.hashCode() * 31, 31, this.portrait), 31), 31, this.firstAngle), 31, this.title), 31, this.drawnBy), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Drawing(paper=");
        sb.append(this.paper);
        sb.append(", portrait=");
        sb.append(this.portrait);
        sb.append(", scale=");
        sb.append(this.scale);
        sb.append(", firstAngle=");
        sb.append(this.firstAngle);
        GeometryUtil.appendFields(sb, ", title=", this.title, ", drawnBy=", this.drawnBy);
        sb.append(", views=");
        sb.append(this.views);
        sb.append(", dimensions=");
        sb.append(this.dimensions);
        sb.append(", notes=");
        sb.append(this.notes);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Each set bit of i keeps the drawing's own value instead of the argument: 1 paper, 2
     * portrait, 4 scale, 8 firstAngle, 16 title, 32 drawnBy, 64 views, 128 dimensions, 256 notes.
     * For i = 5, paper and scale come from the drawing and the rest from the arguments.
     */
    public static Drawing copy$default(Drawing drawing, PaperSize paper, boolean portrait, double scale, boolean firstAngle, String title, String drawnBy, List views, List dimensions, List notes, int i) {
        PaperSize paper2;
        boolean portrait2;
        double scale2;
        boolean firstAngle2;
        if ((i & 1) != 0) {
            paper2 = drawing.paper;
        } else {
            paper2 = paper;
        }
        if ((i & 2) != 0) {
            portrait2 = drawing.portrait;
        } else {
            portrait2 = portrait;
        }
        if ((i & 4) != 0) {
            scale2 = drawing.scale;
        } else {
            scale2 = scale;
        }
        if ((i & 8) != 0) {
            firstAngle2 = drawing.firstAngle;
        } else {
            firstAngle2 = firstAngle;
        }
        String title2 = (i & 16) != 0 ? drawing.title : title;
        String drawnBy2 = (i & 32) != 0 ? drawing.drawnBy : drawnBy;
        List views2 = (i & 64) != 0 ? drawing.views : views;
        List dimensions2 = (i & 128) != 0 ? drawing.dimensions : dimensions;
        List notes2 = (i & 256) != 0 ? drawing.notes : notes;
        // A null drawing, or a null object value chosen above, throws NullPointerException here
        // before any Drawing is built.
        drawing.getClass();
        paper2.getClass();
        title2.getClass();
        drawnBy2.getClass();
        views2.getClass();
        dimensions2.getClass();
        notes2.getClass();
        return new Drawing(paper2, portrait2, scale2, firstAngle2, title2, drawnBy2, views2, dimensions2, notes2);
    }

    /** The world points of a curve, flattened as the canvas draws it (SketchModel.flattenCurve). */
    public static java.util.List<Pair<Double, Double>> curvePoints(SketchModel model, Curve curve) {
        java.util.ArrayList<Pair<Double, Double>> points = new java.util.ArrayList<>();
        // Each flattened element must be a LabeledPoint; its x and y become one pair, kept in the
        // order flattenCurve returns them.
        for (Object o : SketchModel.flattenCurve(model, curve)) {
            LabeledPoint point = (LabeledPoint) o;
            points.add(new Pair<>(point.x, point.y));
        }
        return points;
    }
}
