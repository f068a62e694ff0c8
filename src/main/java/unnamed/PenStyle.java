package unnamed;

/** How a line of a drawing is drawn: an edge in view, a hidden edge (dashed), or a centre line. */
public enum PenStyle {
    Visible,
    Hidden,
    Centre;

    /** The styles in order (drawing output groups strokes by these). */
    public static final y80 $ENTRIES = new y80(values());
}
