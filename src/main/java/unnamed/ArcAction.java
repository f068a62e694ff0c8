package unnamed;

/** Moves a note of the sheet by (dx, dy) mm. */
public final class ArcAction implements SheetEdit {
    public final CircleTarget target;
    public final double dx;
    public final double dy;

    public ArcAction(CircleTarget target, double dx, double dy) {
        this.target = target;
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public ShapeModel2 apply(ShapeModel2 sheet) {
        java.util.ArrayList<CircleEntry> notes = new java.util.ArrayList<>();
        for (CircleEntry n : sheet.notes) {
            // Bit 8 keeps the text.
            notes.add(n.id == target.id ? CircleEntry.copy$default(n, n.x + dx, n.y + dy, null, 8) : n);
        }
        return sheet.withNotes(notes);
    }
}
