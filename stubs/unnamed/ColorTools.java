// Stand-in for Compose UI's Color helpers (ColorKt) under another name; see ColorValue.
package unnamed;

public class ColorTools extends ColorValue {
    private ColorTools() {
        super(0L);
    }

    /** The base colour of the chart grid: white, faded per line by the caller. */
    public static final long GRID_BASE = WHITE;

    public static float alphaOf(long color) {
        return getAlpha(color);
    }
}
