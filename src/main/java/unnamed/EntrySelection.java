package unnamed;

/**
 * A note to change together with the point it stands at: the sheet's note preview (x, y, the
 * note), as a second tap on a note sets it, which opens the note entry with the note's text.
 */
public final class EntrySelection extends Triple<Double, Double, CircleEntry> {
    public final Double x;
    public final Double y;
    public final CircleEntry circle;

    public EntrySelection(Double x, Double y, CircleEntry circle) {
        super(x, y, circle);
        this.x = x;
        this.y = y;
        this.circle = circle;
    }
}
