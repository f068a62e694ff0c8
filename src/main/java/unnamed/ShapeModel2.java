package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A drawing sheet under the name the sheet screen's code uses: its paper and orientation, default
 * scale, projection convention (first or third angle), title block, and what is on it: the views
 * (Corner), the dimensions (Edge) and the notes (CircleEntry), typed so Kotlin code reads them. The
 * app's {@link Drawing} is the same sheet and may extend this (super(...) with its own
 * fields) so a Drawing passes as a ShapeModel2. Immutable; edits make a new sheet.
 */
public class ShapeModel2 {
    /**
     * The scales a sheet offers (the scale chips), largest first; the same values as Drawing.SCALES,
     * listed here because Drawing extends this class and so is initialised after it.
     */
    public static final List SCALES = Collections.unmodifiableList(java.util.Arrays.asList(
            10.0, 5.0, 2.0, 1.0, 0.5, 0.2, 0.1, 0.05, 0.02, 0.01));
    public final PaperSize paper;
    public final boolean portrait;
    public final double scale;
    public final boolean firstAngle;
    public final String title;
    public final String drawnBy;
    public final List<Corner> views;
    public final List<Edge> dimensions;
    public final List<CircleEntry> notes;
    /** The views and notes under the names the drawing controller uses. */
    public final List<Corner> corners;
    public final List<CircleEntry> labels;

    /** An empty A4 landscape sheet at scale 1 (as Drawing's defaults). */
    public ShapeModel2() {
        this(PaperSize.A4, false, 1.0, false, "", "", Collections.emptyList(), Collections.emptyList(), Collections.emptyList());
    }

    public ShapeModel2(PaperSize paper, boolean portrait, double scale, boolean firstAngle, String title, String drawnBy,
            List views, List dimensions, List notes) {
        this.paper = paper == null ? PaperSize.A4 : paper;
        this.portrait = portrait;
        this.scale = scale;
        this.firstAngle = firstAngle;
        this.title = title == null ? "" : title;
        this.drawnBy = drawnBy == null ? "" : drawnBy;
        this.views = Collections.unmodifiableList(new ArrayList<Corner>(views));
        this.dimensions = Collections.unmodifiableList(new ArrayList<Edge>(dimensions));
        this.notes = Collections.unmodifiableList(new ArrayList<CircleEntry>(notes));
        this.corners = this.views;
        this.labels = this.notes;
    }

    /**
     * Kotlin-style copy with Drawing's masks: a set bit keeps the sheet's own value: 1 paper, 2
     * portrait, 4 scale, 8 firstAngle, 16 title, 32 drawnBy, 64 views, 128 dimensions, 256 notes.
     * A Drawing stays a Drawing when it overrides make.
     */
    public static ShapeModel2 copy(ShapeModel2 s, PaperSize paper, boolean portrait, double scale, boolean firstAngle, String title,
            String drawnBy, List views, List dimensions, List notes, int mask) {
        return s.make((mask & 1) != 0 ? s.paper : paper, (mask & 2) != 0 ? s.portrait : portrait, (mask & 4) != 0 ? s.scale : scale,
                (mask & 8) != 0 ? s.firstAngle : firstAngle, (mask & 16) != 0 ? s.title : title, (mask & 32) != 0 ? s.drawnBy : drawnBy,
                (mask & 64) != 0 ? s.views : views, (mask & 128) != 0 ? s.dimensions : dimensions, (mask & 256) != 0 ? s.notes : notes);
    }

    /** A sheet of this sheet's class with these values (Drawing overrides it to make a Drawing). */
    protected ShapeModel2 make(PaperSize paper, boolean portrait, double scale, boolean firstAngle, String title, String drawnBy,
            List views, List dimensions, List notes) {
        return new ShapeModel2(paper, portrait, scale, firstAngle, title, drawnBy, views, dimensions, notes);
    }

    public ShapeModel2 withViews(List<Corner> views) {
        return copy(this, null, false, 0.0, false, null, null, views, null, null, 447);
    }

    public ShapeModel2 withDimensions(List<Edge> dimensions) {
        return copy(this, null, false, 0.0, false, null, null, null, dimensions, null, 383);
    }

    public ShapeModel2 withNotes(List<CircleEntry> notes) {
        return copy(this, null, false, 0.0, false, null, null, null, null, notes, 255);
    }

    /** The scale a view is drawn at: its own, else the sheet's. */
    public double getScale(Corner view) {
        return view.scale != null ? view.scale : scale;
    }

    public double scaleOf(Corner view) {
        return getScale(view);
    }

    /** One more than the largest id of a view, dimension or note (1 on an empty sheet). */
    public int nextId() {
        int max = 0;
        for (Corner c : views) {
            max = Math.max(max, c.id);
        }
        for (Edge e : dimensions) {
            max = Math.max(max, e.id);
        }
        for (CircleEntry n : notes) {
            max = Math.max(max, n.id);
        }
        return max + 1;
    }

    /** The sheet's width in mm: the paper's long side in landscape, its short side in portrait. */
    public double width() {
        return portrait ? paper.width : paper.height;
    }

    public double height() {
        return portrait ? paper.height : paper.width;
    }
}
