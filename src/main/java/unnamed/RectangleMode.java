package unnamed;

/** How the Rectangle tool places a rectangle: by two corners, from its centre, or by three corners (turned). */
public enum RectangleMode {
    Corners("Corners"),
    Centre("Centre"),
    ThreePoints("Three points");

    public final String label;

    RectangleMode(String label) {
        this.label = label;
    }
}
