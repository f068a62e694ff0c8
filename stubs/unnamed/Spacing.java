// Stand-in for Compose foundation's Arrangement.SpacedAligned (Arrangement.spacedBy(space, align)):
// children are packed with a fixed gap; alignment (a (freeSpace, layoutDirection) -> offset
// function) places the packed group when space is left over, otherwise it starts at 0.
package unnamed;

import kotlin.jvm.functions.Function2;

public class Spacing implements GridSpec {
    /** Arrangement.Top, under the name FlaggedInvoker reads. */
    public static final ArrangementSpec top = ArrangementSpec.vertical;

    public final float space;
    public final Object alignment;

    public Spacing(float space, Object alignment) {
        this.space = space;
        this.alignment = alignment;
    }

    @Override
    public float spacing() {
        return space;
    }

    @Override
    public void arrange(float density, int totalSize, int[] sizes, boolean rtl, int[] out) {
        if (sizes.length == 0) {
            return;
        }
        int gap = Math.round(space * density);
        int occupied = 0;
        int lastGap = 0;
        for (int i = 0; i < sizes.length; i++) {
            out[i] = Math.min(occupied, totalSize - sizes[i]);
            lastGap = Math.min(gap, totalSize - out[i] - sizes[i]);
            occupied = out[i] + sizes[i] + lastGap;
        }
        occupied -= lastGap;
        if (alignment instanceof Function2 && occupied < totalSize) {
            Object offset = ((Function2) alignment).invoke(totalSize - occupied, rtl ? LayoutDirection2.Rtl : LayoutDirection2.Ltr);
            if (offset instanceof Number) {
                int shift = ((Number) offset).intValue();
                for (int i = 0; i < out.length; i++) {
                    out[i] += shift;
                }
            }
        }
        if (rtl) {
            GridSpec.mirror(totalSize, sizes, out);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Spacing && ((Spacing) other).space == space
                && (alignment == null ? ((Spacing) other).alignment == null : alignment.equals(((Spacing) other).alignment));
    }

    @Override
    public int hashCode() {
        return Float.hashCode(space) * 31 + (alignment == null ? 0 : alignment.hashCode());
    }

    /** The spacing under the name the flow layout reads (HorizontalSpacing/VerticalSpacing). */
    public float getSpacing() {
        return space;
    }

    @Override
    public String toString() {
        return "Arrangement#spacedAligned(" + space + ".dp)";
    }
}
