// Stand-in for Compose foundation's Arrangement constants (Arrangement.Start, Arrangement.Top,
// ...).
package unnamed;

public class Arrangements {
    public static final ArrangementSpec START = ArrangementSpec.horizontal;
    public static final ArrangementSpec rowStart = ArrangementSpec.horizontal;
    public static final ArrangementSpec TOP = ArrangementSpec.vertical;
    public static final ArrangementSpec columnTop = ArrangementSpec.vertical;
    public static final ArrangementSpec END = ArrangementSpec.end;
    public static final ArrangementSpec BOTTOM = ArrangementSpec.bottom;
    public static final ArrangementSpec CENTER = ArrangementSpec.center;
    public static final ArrangementSpec SPACE_BETWEEN = ArrangementSpec.spaceBetween;
    public static final ArrangementSpec SPACE_EVENLY = ArrangementSpec.spaceEvenly;
    public static final ArrangementSpec SPACE_AROUND = ArrangementSpec.spaceAround;

    /** Arrangement.spacedBy(space): a fixed gap, the group packed at the start. */
    public static Spacing spacedBy(float space) {
        return new Spacing(space, null);
    }
}
