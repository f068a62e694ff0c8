// Stand-in for Compose foundation's Arrangement objects (Start, End, Top, Bottom, Center,
// SpaceBetween, SpaceEvenly, SpaceAround).
package unnamed;

public final class ArrangementSpec implements GridSpec {
    public static final int START = 0;
    public static final int END = 1;
    public static final int CENTER = 2;
    public static final int SPACE_BETWEEN = 3;
    public static final int SPACE_EVENLY = 4;
    public static final int SPACE_AROUND = 5;

    /** Arrangement.Start (used for rows). */
    public static final ArrangementSpec horizontal = new ArrangementSpec(START, true, "Arrangement#Start");
    /** Arrangement.Top (used for columns). */
    public static final ArrangementSpec vertical = new ArrangementSpec(START, false, "Arrangement#Top");
    public static final ArrangementSpec end = new ArrangementSpec(END, true, "Arrangement#End");
    public static final ArrangementSpec bottom = new ArrangementSpec(END, false, "Arrangement#Bottom");
    public static final ArrangementSpec center = new ArrangementSpec(CENTER, true, "Arrangement#Center");
    public static final ArrangementSpec spaceBetween = new ArrangementSpec(SPACE_BETWEEN, true, "Arrangement#SpaceBetween");
    public static final ArrangementSpec spaceEvenly = new ArrangementSpec(SPACE_EVENLY, true, "Arrangement#SpaceEvenly");
    public static final ArrangementSpec spaceAround = new ArrangementSpec(SPACE_AROUND, true, "Arrangement#SpaceAround");

    public final int kind;
    /** Start/End follow the layout direction; Top/Bottom never mirror. */
    public final boolean mirrorsInRtl;
    private final String name;

    public ArrangementSpec(int kind, boolean mirrorsInRtl, String name) {
        this.kind = kind;
        this.mirrorsInRtl = mirrorsInRtl;
        this.name = name;
    }

    @Override
    public void arrange(float density, int totalSize, int[] sizes, boolean rtl, int[] out) {
        int consumed = GridSpec.sum(sizes);
        int n = sizes.length;
        float free = totalSize - consumed;
        switch (kind) {
            case END:
                GridSpec.placeFrom(free, 0f, sizes, out);
                break;
            case CENTER:
                GridSpec.placeFrom(free / 2f, 0f, sizes, out);
                break;
            case SPACE_BETWEEN:
                GridSpec.placeFrom(0f, n > 1 ? free / (n - 1) : 0f, sizes, out);
                break;
            case SPACE_EVENLY: {
                float gap = free / (n + 1);
                GridSpec.placeFrom(gap, gap, sizes, out);
                break;
            }
            case SPACE_AROUND: {
                float gap = n > 0 ? free / n : 0f;
                GridSpec.placeFrom(gap / 2f, gap, sizes, out);
                break;
            }
            default:
                GridSpec.placeFrom(0f, 0f, sizes, out);
                break;
        }
        if (rtl && mirrorsInRtl) {
            GridSpec.mirror(totalSize, sizes, out);
        }
    }

    /** The spacing under the name the flow layout reads (HorizontalSpacing/VerticalSpacing). */
    public float getSpacing() {
        return 0f;
    }

    @Override
    public String toString() {
        return name;
    }
}
