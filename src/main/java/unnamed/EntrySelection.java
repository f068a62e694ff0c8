package unnamed;

/**
 * A note picked on the sheet together with the point it was picked at (the note's own x and y when
 * the pick comes from the note list). It is a CircleTarget, so it equals a plain tap target of the
 * same note id.
 */
public final class EntrySelection extends CircleTarget {
    public final Double x;
    public final Double y;
    public final CircleEntry circle;

    public EntrySelection(Double x, Double y, CircleEntry circle) {
        super(circle.id);
        this.x = x;
        this.y = y;
        this.circle = circle;
    }
}
