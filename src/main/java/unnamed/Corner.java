package unnamed;

import java.util.Objects;

/**
 * A view on the drawing sheet: its id, the direction it looks from (position), where its centre
 * sits on the sheet (mm), whether hidden lines are drawn, the depth of a section cut (null: not a
 * section), its own scale (null: the sheet's) and the letter of a section view. The chart code
 * names the same view ChartItem; views are made as ChartItem, so either cast holds.
 */
public class Corner {
    public final int id;
    public final ChartPosition position;
    /** The position again, under the name the copy code reads it by. */
    public final ChartPosition type;
    /** The position's name (Front, Top, Right, Iso). */
    public final String direction;
    public final double x;
    public final double y;
    public final boolean hiddenLinesShown;
    public final Double cutDepth;
    public final Double scale;
    public final String sectionLabel;
    /** position, cutDepth and sectionLabel under the names the sheet controller reads. */
    public final ChartPosition handle;
    public final Double offset;
    public final String label;

    public Corner(int id, ChartPosition position, double x, double y, boolean hiddenLinesShown, Double cutDepth, Double scale, String sectionLabel) {
        position.getClass();
        this.id = id;
        this.position = position;
        this.type = position;
        this.direction = position.name;
        this.x = x;
        this.y = y;
        this.hiddenLinesShown = hiddenLinesShown;
        this.cutDepth = cutDepth;
        this.scale = scale;
        this.sectionLabel = sectionLabel;
        this.handle = position;
        this.offset = cutDepth;
        this.label = sectionLabel;
    }

    /** The view's axes in model space, from its direction. */
    public ViewBasis getBasis() {
        return ViewBasis.of(direction);
    }

    /** The view moved to (x, y) with scale; a set bit (4 x, 8 y, 16 scale) keeps the old value. */
    public static Corner copy(Corner c, double x, double y, Double scale, int mask) {
        return new ChartItem(c.id, c.position, (mask & 4) != 0 ? c.x : x, (mask & 8) != 0 ? c.y : y, c.hiddenLinesShown, c.cutDepth,
                (mask & 16) != 0 ? c.scale : scale, c.sectionLabel);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Corner)) {
            return false;
        }
        Corner c = (Corner) other;
        return id == c.id && position == c.position && Double.compare(x, c.x) == 0 && Double.compare(y, c.y) == 0
                && hiddenLinesShown == c.hiddenLinesShown && Objects.equals(cutDepth, c.cutDepth)
                && Objects.equals(scale, c.scale) && Objects.equals(sectionLabel, c.sectionLabel);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, position, x, y, hiddenLinesShown, cutDepth, scale, sectionLabel);
    }

    @Override
    public String toString() {
        return "View(id=" + id + ", position=" + position + ", x=" + x + ", y=" + y + ", hiddenLinesShown=" + hiddenLinesShown
                + ", cutDepth=" + cutDepth + ", scale=" + scale + ", sectionLabel=" + sectionLabel + ")";
    }
}
